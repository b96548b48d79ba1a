/*
 * Request with a token, a Long demand id and a String tutor id on top of BaseClientInfoBean.
 */
package com.dratabex.rbean.main.person.recruitment;

import com.dratabex.rbean.BaseClientInfoBean;

public class RecruitmentReviewDetailReqBean extends BaseClientInfoBean{
	private String token;

	private Long demandid;
	/**
	 * String here, unlike the Long tutorid of RecruitmentOverReqBean.
	 */
	private String tutorid;

	public Long getDemandid() {
		return demandid;
	}

	public String getToken() {
		return token;
	}

	public String getTutorid() {
		return tutorid;
	}

	public void setDemandid(Long demandid) {
		this.demandid = demandid;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTutorid(String tutorid) {
		this.tutorid = tutorid;
	}

}
