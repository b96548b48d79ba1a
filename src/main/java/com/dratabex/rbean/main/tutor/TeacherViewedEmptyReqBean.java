/*
 * Adds only the session token, saved through its own override of setToken.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 清空被浏览列表请求（操作码 10024）。
 */
public class TeacherViewedEmptyReqBean extends BaseClientInfoBean {
	private String token; // 令牌

	public String getToken() {
		return token;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}
}
