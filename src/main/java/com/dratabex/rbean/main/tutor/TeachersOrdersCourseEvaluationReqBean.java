/*
 * Request pairing one TeachersOrdersCourseEvaluationInfoBean with a token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeachersOrdersCourseEvaluationReqBean extends BaseClientInfoBean {
	// 评价信息
	private TeachersOrdersCourseEvaluationInfoBean infobean;
	/**
	 * Token sent alongside the evaluation; it is stored as given, with no check in this class.
	 */
	private String token;

	public TeachersOrdersCourseEvaluationInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeachersOrdersCourseEvaluationInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
