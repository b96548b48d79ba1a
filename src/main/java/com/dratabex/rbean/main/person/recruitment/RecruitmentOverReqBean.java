/*
 * Request carrying a token, a demand id and a Long tutor id on top of BaseClientInfoBean; fields
 * are plain, unvalidated and null until set.
 */
package com.dratabex.rbean.main.person.recruitment;

import com.dratabex.rbean.BaseClientInfoBean;

public class RecruitmentOverReqBean extends BaseClientInfoBean{
	private String token;

	private Long demandid;
	
	private Long tutorid;

	public Long getDemandid() {
		return demandid;
	}

	public String getToken() {
		return token;
	}

	public Long getTutorid() {
		return tutorid;
	}

	public void setDemandid(Long demandid) {
		this.demandid = demandid;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTutorid(Long tutorid) {
		this.tutorid = tutorid;
	}

}
