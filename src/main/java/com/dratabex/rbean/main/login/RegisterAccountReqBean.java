package com.dratabex.rbean.main.login;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * Adds password and validatecode to the inherited client info. Neither value is checked here, and
 * both stay null until set.
 */
public class RegisterAccountReqBean extends BaseClientInfoBean {
	private String password;//密码
	private String validatecode;//验证码
	/**
	 * password
	 * @return password password
	 */
	
	public String getPassword() {
		return password;
	}
	/**
	 * validatecode
	 * @return validatecode validatecode
	 */
	
	public String getValidatecode() {
		return validatecode;
	}
	/**
	 * 设置 password 
	 * <p>Title:setPassword</p>
	 * <p>Description:</p> 
	 * @param password 
	 */
	
	public void setPassword(String password) {
			this.password = password;
	}
	/**
	 * 设置 validatecode 
	 * <p>Title:setValidatecode</p>
	 * <p>Description:</p> 
	 * @param validatecode 
	 */
	
	public void setValidatecode(String validatecode) {
			this.validatecode = validatecode;
	}
	
}
