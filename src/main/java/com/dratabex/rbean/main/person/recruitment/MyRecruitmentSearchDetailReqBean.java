/*
 * Request that adds a token string and a demand id to BaseClientInfoBean's fields; both are plain
 * fields, null until set, with no validation.
 */
package com.dratabex.rbean.main.person.recruitment;

import com.dratabex.rbean.BaseClientInfoBean;

public class MyRecruitmentSearchDetailReqBean extends BaseClientInfoBean{
	private String token;
	private Long demandid;

	public Long getDemandid() {
		return demandid;
	}

	public String getToken() {
		return token;
	}

	public void setDemandid(Long demandid) {
		this.demandid = demandid;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
