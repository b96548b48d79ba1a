/*
 * Response wrapping one TeachersViewCourseDetailsBean. getBeanEntity and getInfobean return the
 * same reference stored by setInfobean, or null if it was never set.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TeachersViewCourseDetailsRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private TeachersViewCourseDetailsBean infobean;

	@Override
	public Object getBeanEntity() {
		return infobean;
	}

	/**
	 * @return infobean
	 */
	public TeachersViewCourseDetailsBean getInfobean() {
		return infobean;
	}

	/**
	 * @param infobean
	 *            要设置的 infobean
	 */
	public void setInfobean(TeachersViewCourseDetailsBean infobean) {
		this.infobean = infobean;
	}
}
