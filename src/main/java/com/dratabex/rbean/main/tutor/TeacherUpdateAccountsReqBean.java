/*
 * Request pairing a TeacherUpdateAccountsInfoBean with a token. The info bean is stored by
 * reference and is null until setInfobean is called.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherUpdateAccountsReqBean extends BaseClientInfoBean {

	private TeacherUpdateAccountsInfoBean infobean; // 信息Bean
	private String token; // 令牌

	public TeacherUpdateAccountsInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeacherUpdateAccountsInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
