/*
 * Request pairing a TeacherReleaseCourseInfoBean with a token. The info bean is held by reference,
 * so changes made to it after setInfobean still reach this request.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherReleaseCourseReqBean extends BaseClientInfoBean {

	private TeacherReleaseCourseInfoBean infobean; // 信息Bean
	private String token; // 令牌

	public TeacherReleaseCourseInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeacherReleaseCourseInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
