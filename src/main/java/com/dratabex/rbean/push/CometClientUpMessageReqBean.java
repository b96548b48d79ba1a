/*
 * Sends one ChatInfoBean from the client together with a token, over the client fields inherited
 * from BaseClientInfoBean.
 */
package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseClientInfoBean;

public class CometClientUpMessageReqBean extends BaseClientInfoBean {


	private String token;
	private ChatInfoBean infobean;

	public String getToken() {
		return token;
	}

	public ChatInfoBean getInfobean() {
		return infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setInfobean(ChatInfoBean infobean) {
		this.infobean = infobean;
	}
}
