/*
 * Carries one message's Long id and type string plus a token, over the client fields inherited
 * from BaseClientInfoBean.
 */
package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseClientInfoBean;

public class MessageArriveBean extends BaseClientInfoBean {

	private String msgtype;
	/**
	 * Boxed Long, so it is null when the id was never set.
	 */
	private Long msgid;
	private String token;

	public Long getMsgid() {
		return msgid;
	}

	public String getMsgtype() {
		return msgtype;
	}

	public String getToken() {
		return token;
	}

	public void setMsgid(Long msgid) {
		this.msgid = msgid;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
