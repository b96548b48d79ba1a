/*
 * Requests messages by a list of Long ids, together with a token.
 */
package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseClientInfoBean;

import java.util.List;

public class CometClientMessageQueryReqBean extends BaseClientInfoBean {

	private List<Long> msgidarray;
	private String token;

	/**
	 * These accessors are named MsgArray rather than after the msgidarray field, so getter-based
	 * binding uses the property name msgArray.
	 */
	public List<Long> getMsgArray() {
		return msgidarray;
	}

	public String getToken() {
		return token;
	}

	public void setMsgArray(List<Long> msgidarray) {
		this.msgidarray = msgidarray;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
