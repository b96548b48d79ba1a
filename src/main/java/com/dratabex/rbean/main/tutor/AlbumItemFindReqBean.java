/*
 * Request to fetch the items of one album, picked by albumid, with a token added to the inherited
 * client info.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class AlbumItemFindReqBean extends BaseClientInfoBean {
	/**
	 * A primitive long, so an unset id reads as 0 rather than null.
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
