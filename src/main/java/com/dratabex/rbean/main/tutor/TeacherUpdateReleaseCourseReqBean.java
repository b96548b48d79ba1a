/*
 * Request pairing a TeacherUpdateReleaseCourseInfoBean with a token. The info bean is stored by
 * reference, so edits to it after setInfobean show through getInfobean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherUpdateReleaseCourseReqBean extends BaseClientInfoBean {

	private TeacherUpdateReleaseCourseInfoBean infobean; // 信息Bean
	private String token; // 令牌

	public TeacherUpdateReleaseCourseInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeacherUpdateReleaseCourseInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
