/*
 * Request that holds a session token and the endofdayid to act on, on top of the client info
 * inherited from BaseClientInfoBean. Both are stored as given and may be null.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 领取日结工资
 */
public class TObtainDailyPaymentReqBean extends BaseClientInfoBean
{
	private String token;
	private Long endofdayid;

	public Long getEndofdayid()
	{
		return endofdayid;
	}

	public String getToken()
	{
		return token;
	}

	public void setEndofdayid(Long endofdayid)
	{
		this.endofdayid = endofdayid;
	}

	public void setToken(String token)
	{
		this.token = token;
	}

}
