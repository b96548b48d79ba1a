/*
 * Stores the session token that the base setToken would discard.
 */
package com.dratabex.rbean;

/**
 * 获取客服未读消息请求（操作码 40004）。
 */
public class GetKFUnreadMsgReqBean extends BaseClientInfoBean {
	private String token; // 令牌

	public String getToken() {
		return token;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}
}
