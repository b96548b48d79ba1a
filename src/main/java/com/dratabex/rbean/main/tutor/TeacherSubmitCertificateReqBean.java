/*
 * Request pairing a TeacherSubmitCertificateInfobean with a token. The info bean is stored by
 * reference and is null until setInfobean runs.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherSubmitCertificateReqBean extends BaseClientInfoBean {

	private TeacherSubmitCertificateInfobean infobean; // 信息bean
	private String token; // token令牌

	public TeacherSubmitCertificateInfobean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeacherSubmitCertificateInfobean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
