/*
 * Request that sends one TSignInfoBean together with the token. The class only stores both values,
 * and it holds the infobean by reference rather than copying it.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * Description:老师签到请求Bean
 *
 */
public class TSignReqBean extends BaseClientInfoBean {
	private TSignInfoBean infobean;//签到信息
	private String token;

	public TSignInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TSignInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
