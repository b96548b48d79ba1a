/*
 * Request for updating one teaching experience entry. It carries a TAddTeachingExperienceInfoBean,
 * the same type that TViewTeachingExperienceRespBean lists, plus a token, on top of the fields
 * inherited from BaseClientInfoBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TUpdateTeachingExperienceReqBean extends BaseClientInfoBean {

	
	private TAddTeachingExperienceInfoBean infobean;

	private String token;

	public TAddTeachingExperienceInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TAddTeachingExperienceInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	
}
