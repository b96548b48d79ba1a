/*
 * Request to add an album, carrying the album description in infobean plus a token on top of the
 * inherited client info.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class AlbumListAddReqBean extends BaseClientInfoBean {
	private AlbumInfoBean infobean; 
	private String token;
	public AlbumInfoBean getInfobean() {
		return infobean;
	}
	public String getToken() {
		return token;
	}
	public void setInfobean(AlbumInfoBean infobean) {
		this.infobean = infobean;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
