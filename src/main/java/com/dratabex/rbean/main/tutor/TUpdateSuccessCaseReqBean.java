/*
 * Update request for a teaching case whose payload is a TAddSuccessCaseInfoBean, so field changes
 * to that type reach this request too. It stores the payload and the token as given.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * Description:老师教学案例请求Bean
 *
 */
public class TUpdateSuccessCaseReqBean extends BaseClientInfoBean{
	private TAddSuccessCaseInfoBean infobean;
	private String token;

	public TAddSuccessCaseInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TAddSuccessCaseInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
