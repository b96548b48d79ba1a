/*
 * Unread-message request naming the requested group and user id plus a token, on top of
 * BaseClientInfoBean's inherited client fields; no field is checked here.
 */
package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseClientInfoBean;

public class ChatUnreadReqBean extends BaseClientInfoBean {

	private String reqgroup;
	private String requserid;
	private String token;

	public String getReqgroup() {
		return reqgroup;
	}

	public String getRequserid() {
		return requserid;
	}

	public String getToken() {
		return token;
	}

	public void setReqgroup(String reqgroup) {
		this.reqgroup = reqgroup;
	}

	public void setRequserid(String requserid) {
		this.requserid = requserid;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
