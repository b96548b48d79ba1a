/*
 * Response holding a list of TeacherViewedDetailInfoBean; getBeanEntity returns the list reference
 * stored by setInfobeans, or null if it was never set.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeacherViewedDetailRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private List<TeacherViewedDetailInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}

	public void setInfobeans(List<TeacherViewedDetailInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
}
