/*
 * Request body for a reply message about one published demand, sent to one tutor. It adds the
 * demand id, tutor id, message text and token to the client info inherited from
 * BaseClientInfoBean.
 */
package com.dratabex.rbean.main.publish;

import com.dratabex.rbean.BaseClientInfoBean;

public class PLeaveMsgToTutorReqBean extends BaseClientInfoBean {
	private Long publishdemandid;
	private String replyleavemsgcontent;
	/**
	 * The token travels as a plain field beside the ids, and nothing here checks that it or any id
	 * is set.
	 */
	private String token;
	private Long tutorid;
	public Long getPublishdemandid() {
		return publishdemandid;
	}
	public String getReplyleavemsgcontent() {
		return replyleavemsgcontent;
	}
	public String getToken() {
		return token;
	}
	public Long getTutorid() {
		return tutorid;
	}
	public void setPublishdemandid(Long publishdemandid) {
		this.publishdemandid = publishdemandid;
	}
	public void setReplyleavemsgcontent(String replyleavemsgcontent) {
		this.replyleavemsgcontent = replyleavemsgcontent;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setTutorid(Long tutorid) {
		this.tutorid = tutorid;
	}
	
}
