/*
 * Response wrapping a list of PSpecialInfoBean, readable only as an Object through getBeanEntity;
 * setInfobeans keeps the given list reference.
 */
package com.dratabex.rbean.main.tutor.homepage;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class PSpecialInfoRespBean extends BaseRespBean {
	@Override
	public Object getBeanEntity() {
		return infobeans;
	}

	private static final long serialVersionUID = 1L;

	private List<PSpecialInfoBean> infobeans;

	public void setInfobeans(List<PSpecialInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

}
