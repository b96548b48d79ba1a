/*
 * Request wrapping a token and one ParentPublishDemandInfoBean, so the demand details travel as a
 * nested object; both fields are null until set.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseClientInfoBean;

public class ParentPublishDemandReqBean extends BaseClientInfoBean {


	private String token;
	private ParentPublishDemandInfoBean infobean;
	public ParentPublishDemandInfoBean getInfobean() {
		return infobean;
	}
	public String getToken() {
		return token;
	}
	public void setInfobean(ParentPublishDemandInfoBean infobean) {
		this.infobean = infobean;
	}
	public void setToken(String token) {
		this.token = token;
	}
	
	

}
