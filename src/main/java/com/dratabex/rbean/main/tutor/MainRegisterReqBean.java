/*
 * Adds a password, a verification code and an identity id to the shared fields. There is no token
 * field, so setToken stays the inherited no-op.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 注册请求（操作码 1001）：密码、验证码和用户身份 id；用户名在基类。
 */
public class MainRegisterReqBean extends BaseClientInfoBean {
	private String password; // 密码
	private String validatecode; // 验证码
	/**
	 * Kept separate from the username field in BaseReqBean; the two exist side by side.
	 */
	private String userid; // 用户身份 id

	public String getPassword() {
		return password;
	}

	public String getValidatecode() {
		return validatecode;
	}

	public String getUserid() {
		return userid;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setValidatecode(String validatecode) {
		this.validatecode = validatecode;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
