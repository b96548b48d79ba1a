/*
 * Request that pairs a session token with a nested TPublicTeachinfoInfoBean describing the course,
 * on top of inherited client info. Both fields are stored as given and may be null.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 发布课程信息
 */
public class TPublicTeachinfoReqBean extends BaseClientInfoBean
{
	private String token;
	private TPublicTeachinfoInfoBean infobean;

	public TPublicTeachinfoInfoBean getInfobean()
	{
		return infobean;
	}

	public String getToken()
	{
		return token;
	}

	public void setInfobean(TPublicTeachinfoInfoBean infobean)
	{
		this.infobean = infobean;
	}

	public void setToken(String token)
	{
		this.token = token;
	}

}
