/*
 * Adds a password and a push user id. Its pushuserid accessors override the ones in
 * BaseClientInfoBean, which store nothing and return null, so this class actually keeps the value.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 登录请求（操作码 1000）：密码和推送用户 id；用户名在基类。
 */
public class MainLoginReqBean extends BaseClientInfoBean {
	private String password; // 密码
	private String pushuserid; // 推送用户 id

	public String getPassword() {
		return password;
	}

	public String getPushuserid() {
		return pushuserid;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPushuserid(String pushuserid) {
		this.pushuserid = pushuserid;
	}
}
