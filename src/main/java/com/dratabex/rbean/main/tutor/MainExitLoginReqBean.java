/*
 * Overrides setToken to keep the token; without the override the base class would discard it.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 教师退出登录请求：带上要注销的令牌。
 */
public class MainExitLoginReqBean extends BaseClientInfoBean {
	private String token; // 令牌

	public String getToken() {
		return token;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}
}
