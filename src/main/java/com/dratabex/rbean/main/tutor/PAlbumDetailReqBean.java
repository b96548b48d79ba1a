/*
 * Request for one album's details, identified by albumid and sent with a token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class PAlbumDetailReqBean extends BaseClientInfoBean {
	/**
	 * Primitive long, so 0 if never set.
	 */
	private long albumid;
	private String token;
	
	public long getAlbumid() {
		return albumid;
	}

	public String getToken() {
		return token;
	}

	public void setAlbumid(long albumid) {
		this.albumid = albumid;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
