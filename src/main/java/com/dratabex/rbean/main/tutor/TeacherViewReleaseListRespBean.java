/*
 * Response carrying a list of TeacherViewReleaseListInfoBean entries; setInfobeans stores the list
 * reference as given, and getBeanEntity hands that same list back as the payload.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeacherViewReleaseListRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private List<TeacherViewReleaseListInfoBean> infobeans;
	
	@Override
	public Object getBeanEntity() {
		return infobeans;
	}

	public void setInfobeans(List<TeacherViewReleaseListInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
}
