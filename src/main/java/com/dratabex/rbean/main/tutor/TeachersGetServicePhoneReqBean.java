/*
 * Token-only request: overriding setToken keeps the value that the base class would drop.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 获取客服电话请求。
 */
public class TeachersGetServicePhoneReqBean extends BaseClientInfoBean {
	private String token; // 令牌

	public String getToken() {
		return token;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}
}
