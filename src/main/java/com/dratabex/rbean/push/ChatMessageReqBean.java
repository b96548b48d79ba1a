/*
 * Chat request carrying a token and one ChatMessageReqInfoBean payload, on top of the client
 * fields inherited from BaseClientInfoBean.
 */
package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseClientInfoBean;

public class ChatMessageReqBean extends BaseClientInfoBean {

	private ChatMessageReqInfoBean infobean;
	private String token;

	public ChatMessageReqInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(ChatMessageReqInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
