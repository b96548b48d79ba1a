/*
 * Request for deleting album photos. photo_ids is one String, not a list, and matches the String
 * returned by TViewAddPhotosRespBean; it is sent with the token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 家教：个人中心-我的相册--删除照片
 *
 */
public class TViewDeletePhotosReqBean extends BaseClientInfoBean {
	private String photo_ids;

	private String token;

	public String getPhoto_ids() {
		return photo_ids;
	}

	public String getToken() {
		return token;
	}

	public void setPhoto_ids(String photo_ids) {
		this.photo_ids = photo_ids;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	
}
