/*
 * Request pairing a TeacherSubmitInformationInfoBean with a token. The info bean is held by
 * reference, so edits to it after setInfobean are visible through getInfobean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherSubmitInformationReqBean extends BaseClientInfoBean {

	private TeacherSubmitInformationInfoBean infobean; // 信息bean
	private String token; // token令牌

	public TeacherSubmitInformationInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeacherSubmitInformationInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
