/*
 * Request carrying a token and a childphoto string; both are stored as given, with no check that
 * the photo value is a well-formed URL.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

public class UpdatePersonUrlReqBean extends BaseClientInfoBean {
	private String token;
	private String childphoto;
	public String getChildphoto() {
		return childphoto;
	}
	public String getToken() {
		return token;
	}
	public void setChildphoto(String childphoto) {
		this.childphoto = childphoto;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
