package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * @ClassName: TCreateOrdersReqBean 
 *
 */
public class TCreateOrdersReqBean extends BaseClientInfoBean {

	private String token;
	/**
	 * Null until setInfobean is called. The order details travel nested in this object, next to
	 * the token.
	 */
	private TCreateOrdersInfoBean infobean;
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @return the infobean
	 */
	public TCreateOrdersInfoBean getInfobean() {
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
	public void setInfobean(TCreateOrdersInfoBean infobean) {
		this.infobean = infobean;
	}
	
}
