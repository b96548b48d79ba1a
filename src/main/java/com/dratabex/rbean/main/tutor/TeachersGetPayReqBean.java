/*
 * Request pairing a token with one TeachersGetPayBean; setInfobean stores the reference, so later
 * edits to that bean show through getInfobean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeachersGetPayReqBean extends BaseClientInfoBean {
	// 提现信息
	private TeachersGetPayBean infobean;
	// 令牌
	private String token;

	public TeachersGetPayBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeachersGetPayBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
