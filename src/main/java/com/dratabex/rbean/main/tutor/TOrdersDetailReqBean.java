/*
 * Request for one order's details, carrying a session token and the ordersnumber string on top of
 * inherited client info. Both fields are stored as given.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 订单查询
 */
public class TOrdersDetailReqBean extends BaseClientInfoBean
{
	private String token;
	private String ordersnumber;

	public String getOrdersnumber()
	{
		return ordersnumber;
	}

	public String getToken()
	{
		return token;
	}

	public void setOrdersnumber(String ordersnumber)
	{
		this.ordersnumber = ordersnumber;
	}

	public void setToken(String token)
	{
		this.token = token;
	}

}
