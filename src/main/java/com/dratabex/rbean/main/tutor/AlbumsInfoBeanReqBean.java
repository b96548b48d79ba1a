/*
 * Request that sends one AlbumsInfoBean plus a token, along with the client info inherited from
 * BaseClientInfoBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class AlbumsInfoBeanReqBean extends BaseClientInfoBean{
	
	private AlbumsInfoBean infobean;
	private String token;
	
	public AlbumsInfoBean getInfobean() {
		return infobean;
	}
	public String getToken() {
		return token;
	}
	public void setInfobean(AlbumsInfoBean infobean) {
		this.infobean = infobean;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
