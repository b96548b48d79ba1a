/*
 * Asks to add one album item: the identity token plus an albumItemBean describing the item, on top
 * of the client details from BaseClientInfoBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class albumItemAddReqBean extends BaseClientInfoBean{
	// 身份证件
	private String token;
	// 相册
	private albumItemBean infobean;
	public albumItemBean getInfobean() {
		return infobean;
	}
	public String getToken() {
		return token;
	}
	public void setInfobean(albumItemBean infobean) {
		this.infobean = infobean;
	}
	public void setToken(String token) {
		this.token = token;
	}
	
}
