package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 删除老师订单的请求参数封装类
 * @ClassName: TDeleteOrdersReqBean 
 *
 */
public class TDeleteOrdersReqBean extends BaseClientInfoBean {

	private String token;	//令牌号
	/**
	 * No format or null check is made on token or ordersnumber. Both stay null until set and are
	 * passed on as given.
	 */
	private String ordersnumber;	//订单号
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @return the ordersnumber
	 */
	public String getOrdersnumber() {
		return ordersnumber;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * @param ordersnumber the ordersnumber to set
	 */
	public void setOrdersnumber(String ordersnumber) {
		this.ordersnumber = ordersnumber;
	}
	
}
