/*
 * Response whose entity is the list of CheckMyStudentInfoBean students; the list can be set but is
 * read only through getBeanEntity.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class CheckMyStudentRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private List<CheckMyStudentInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}

	public void setInfobeans(List<CheckMyStudentInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

	
	
}
