/*
 * Adds the id of the user to count for and keeps the session token, which BaseReqBean.setToken
 * would otherwise drop. Both values are stored as given.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 统计状态值请求（操作码 10004）：按唯一用户 id 统计。
 */
public class BeHaviourCountsReqBean extends BaseClientInfoBean {
	private String uniqueuserid; // 唯一用户 id
	private String token; // 令牌

	public String getUniqueuserid() {
		return uniqueuserid;
	}

	public String getToken() {
		return token;
	}

	public void setUniqueuserid(String uniqueuserid) {
		this.uniqueuserid = uniqueuserid;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}
}
