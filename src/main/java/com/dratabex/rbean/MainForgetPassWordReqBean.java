/*
 * Adds a new password and a verification code, stored as given. There is no token field here, so
 * setToken stays the base no-op.
 */
package com.dratabex.rbean;

/**
 * 找回密码请求（操作码 1006）：新密码和验证码；用户名在基类。
 */
public class MainForgetPassWordReqBean extends BaseClientInfoBean {
	private String password; // 新密码
	private String validatecode; // 验证码

	public String getPassword() {
		return password;
	}

	public String getValidatecode() {
		return validatecode;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setValidatecode(String validatecode) {
		this.validatecode = validatecode;
	}
}
