/*
 * Keeps the session token, which the base setToken ignores, and adds no other request data.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 个人信息查看请求：只带会话令牌。
 */
public class PersonInfoQueryBean extends BaseClientInfoBean {
	private String token; // 令牌

	public String getToken() {
		return token;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}
}
