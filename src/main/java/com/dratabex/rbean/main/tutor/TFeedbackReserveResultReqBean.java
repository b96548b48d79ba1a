/*
 * Request that carries a session token, a reserveid and a reserveresult string on top of the
 * client info inherited from BaseClientInfoBean, with each field stored and returned as given.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 通知结果反馈
 */
public class TFeedbackReserveResultReqBean extends BaseClientInfoBean
{
	private String token;
	/**
	 * Boxed Long, so an id that was never set stays null rather than reading as 0.
	 */
	private Long reserveid;
	private String reserveresult;

	public Long getReserveid()
	{
		return reserveid;
	}

	public String getReserveresult()
	{
		return reserveresult;
	}

	public String getToken()
	{
		return token;
	}

	public void setReserveid(Long reserveid)
	{
		this.reserveid = reserveid;
	}

	public void setReserveresult(String reserveresult)
	{
		this.reserveresult = reserveresult;
	}

	public void setToken(String token)
	{
		this.token = token;
	}

}
