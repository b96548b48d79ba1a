/*
 * Its one addition is the token, kept by overriding the inherited no-op setToken.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 查看教学需求（发布）列表请求。
 */
public class TeacherViewReleaseListReqBean extends BaseClientInfoBean {
	private String token; // 令牌

	public String getToken() {
		return token;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}
}
