/*
 * Request that carries a TMineInfo payload and the token for updating a tutor's profile. Both
 * values are stored by reference without checks.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * Description:老师更新个人资料请求Bean
 *
 */
public class TUpdateMineinfoReqBean extends BaseClientInfoBean{
	private TMineInfo infobean;
	private String token;

	public TMineInfo getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TMineInfo infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
