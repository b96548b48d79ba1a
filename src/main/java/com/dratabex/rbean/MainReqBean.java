/*
 * Keeps the session token in its own field and overrides toString.
 */
package com.dratabex.rbean;

/**
 * 只带会话令牌的请求（如查询银行卡）。
 */
public class MainReqBean extends BaseClientInfoBean {
	private String token; // 令牌

	public String getToken() {
		return token;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * BankCardQueryRequest 用它拼缓存键：同一用户的查询落在同一个键上（令牌不写进来）。
	 */
	@Override
	public String toString() {
		// Device fields and the operation are left out as well. A null group or user name prints
		// as the text null.
		return "MainReqBean [group=" + getGroup() + ", username=" + getUserName() + "]";
	}
}
