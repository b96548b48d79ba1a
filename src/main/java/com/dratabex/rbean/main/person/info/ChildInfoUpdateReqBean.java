/*
 * Update request that pairs a token string with the ChildInfoBean to be written, on top of the
 * inherited BaseClientInfoBean fields; both stay null until set.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseClientInfoBean;

public class ChildInfoUpdateReqBean extends BaseClientInfoBean {
	private String token;
	private ChildInfoBean infobean;

	public ChildInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(ChildInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
