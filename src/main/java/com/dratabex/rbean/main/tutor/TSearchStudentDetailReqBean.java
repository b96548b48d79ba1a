/*
 * Asks for one demand's detail by publishdemandid with a token; the id is a primitive long, so
 * leaving it unset sends 0.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TSearchStudentDetailReqBean extends BaseClientInfoBean {

	private long publishdemandid;
	private String token; 
	
	public long getPublishdemandid() {
		return publishdemandid;
	}
	public String getToken() {
		return token;
	}
	public void setPublishdemandid(long publishdemandid) {
		this.publishdemandid = publishdemandid;
	}
	public void setToken(String token) {
		this.token = token;
	}

}
