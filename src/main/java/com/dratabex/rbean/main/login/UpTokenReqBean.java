package com.dratabex.rbean.main.login;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * Carries token and uploadtype on top of the inherited client info. Neither value is checked here,
 * and both stay null until set.
 */
public class UpTokenReqBean extends BaseClientInfoBean {
	private String token;
	private String uploadtype;
	/**
	 * token
	 * @return token token
	 */
	
	public String getToken() {
		return token;
	}
	/**
	 * uploadtype
	 * @return uploadtype uploadtype
	 */
	
	public String getUploadtype() {
		return uploadtype;
	}
	/**
	 * 设置 token 
	 * <p>Title:setToken</p>
	 * <p>Description:</p> 
	 * @param token 
	 */
	
	public void setToken(String token) {
			this.token = token;
	}
	/**
	 * 设置 uploadtype 
	 * <p>Title:setUploadtype</p>
	 * <p>Description:</p> 
	 * @param uploadtype 
	 */
	
	public void setUploadtype(String uploadtype) {
			this.uploadtype = uploadtype;
	}
	
}
