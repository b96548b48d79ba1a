/*
 * Request pairing a token with a TeachersOneLiveMessageInfoBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeachersOneLiveMessageReqBean extends BaseClientInfoBean {
	
	/**
	 * Holds the message content and demand id; if it is left null, the request carries no message
	 * at all.
	 */
	private TeachersOneLiveMessageInfoBean infobean;
	// 令牌
	private String token;
	
	public TeachersOneLiveMessageInfoBean getInfobean() {
		return infobean;
	}
	public String getToken() {
		return token;
	}
	public void setInfobean(TeachersOneLiveMessageInfoBean infobean) {
		this.infobean = infobean;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
