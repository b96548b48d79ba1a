/*
 * Response holding one BasicInfoBean profile, exposed to generic callers through getBeanEntity,
 * possibly null.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class FindBasicInfoRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;

	private BasicInfoBean infobean;

	public void setInfobean(BasicInfoBean infobean) {
		this.infobean = infobean;
	}

	@Override
	public Object getBeanEntity() {
		return infobean;
	}
}
