/*
 * Adds the feedback text and keeps the token that the base setToken would drop.
 */
package com.dratabex.rbean;

/**
 * 提交反馈意见请求（操作码 1008）。
 */
public class PFeedbackReqBean extends BaseClientInfoBean {
	private String content; // 反馈内容
	private String token; // 令牌

	public String getContent() {
		return content;
	}

	public String getToken() {
		return token;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}
}
