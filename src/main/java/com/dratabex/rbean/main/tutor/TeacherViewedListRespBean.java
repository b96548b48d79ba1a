/*
 * Response holding a list of TeacherViewedListInfoBean; getBeanEntity returns the reference stored
 * by setInfobeans, or null if it was never set.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeacherViewedListRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private List<TeacherViewedListInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}

	public void setInfobeans(List<TeacherViewedListInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
}
