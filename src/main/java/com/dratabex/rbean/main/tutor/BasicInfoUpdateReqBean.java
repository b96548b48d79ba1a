/*
 * Request that submits an updated BasicInfoBean together with a token, on top of the inherited
 * client info.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class BasicInfoUpdateReqBean extends BaseClientInfoBean {
	private BasicInfoBean infobean;
	private String token;
	public BasicInfoBean getInfobean() {
		return infobean;
	}
	public String getToken() {
		return token;
	}
	public void setInfobean(BasicInfoBean infobean) {
		this.infobean = infobean;
	}
	public void setToken(String token) {
		this.token = token;
	}
	
}
