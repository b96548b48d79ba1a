/*
 * Response wrapping one TeacherViewStudentDetailInfoBean; getBeanEntity returns it unchanged, or
 * null if setInfobean was never called.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TeacherViewStudentDetailRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private TeacherViewStudentDetailInfoBean infobean;

	@Override
	public Object getBeanEntity() {
		return infobean;
	}

	public void setInfobean(TeacherViewStudentDetailInfoBean infobean) {
		this.infobean = infobean;
	}
}
