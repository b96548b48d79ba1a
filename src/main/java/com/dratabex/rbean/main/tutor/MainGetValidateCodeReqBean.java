/*
 * Adds only the target mobile number, unchecked. With no token field, setToken does nothing here.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 获取验证码请求（操作码 1004）：接收验证码的手机号。
 */
public class MainGetValidateCodeReqBean extends BaseClientInfoBean {
	private String mobile; // 手机号码

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
