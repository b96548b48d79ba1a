/*
 * Request for updating a tutor's teaching profile. It carries a TeachInfoBean payload plus the
 * token, alongside whatever BaseClientInfoBean contributes.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeachInfoUpdateReqBean extends BaseClientInfoBean {

	private TeachInfoBean infobean;
	private String token;

	public TeachInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeachInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
