/*
 * Carries a token and a teachplantimeid on top of the BaseClientInfoBean fields; both are plain
 * properties that stay null until they are set.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TQueryDailyEvaluationReqBean extends BaseClientInfoBean {
	private String token;
	private Long teachplantimeid;

	public Long getTeachplantimeid() {
		return teachplantimeid;
	}

	public String getToken() {
		return token;
	}

	public void setTeachplantimeid(Long teachplantimeid) {
		this.teachplantimeid = teachplantimeid;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
