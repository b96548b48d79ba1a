package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * @ClassName: TEndofdayReqBean 
 *
 */
public class TEndofdayReqBean extends BaseClientInfoBean {

	private String token;
	/**
	 * Null until setInfobean is called. The day's record travels nested here next to the token.
	 */
	private TEndofdayInfoBean infobean;
	
	public String getToken() {
		return token;
	}
	/**
	 * @return the infobean
	 */
	public TEndofdayInfoBean getInfobean() {
		return infobean;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * @param infobean the infobean to set
	 */
	public void setInfobean(TEndofdayInfoBean infobean) {
		this.infobean = infobean;
	}

	
}
