/*
 * Request for a tutor's personal albums, keyed by tutorid and carrying a token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/*
 * 个人相册请求bean
 */
public class PAlbumListReqBean extends BaseClientInfoBean {
	/**
	 * Primitive long; reads 0 until setTutorid is called.
	 */
	private long tutorid;
	private String token;
	
	public long getTutorid() {
		return tutorid;
	}
	
	public String getToken() {
		return token;
	}

	public void setTutorid(long tutorid) {
		this.tutorid = tutorid;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
