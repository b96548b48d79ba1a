/*
 * Overrides setToken so the token is kept instead of being dropped.
 */
package com.dratabex.rbean;

/**
 * 获取系统未读消息请求。
 */
public class GetSystemUnreadMsgReqBean extends BaseClientInfoBean {
	private String token; // 令牌

	public String getToken() {
		return token;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}
}
