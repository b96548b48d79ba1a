/*
 * Request carrying an album URL string and a token; both are null until set.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class QueryAlbumUrlReqBean extends BaseClientInfoBean{
	
	private String albumurl;
	private String token;
	
	public String getAlbumurl() {
		return albumurl;
	}
	
	public String getToken() {
		return token;
	}

	public void setAlbumurl(String albumurl) {
		this.albumurl = albumurl;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
