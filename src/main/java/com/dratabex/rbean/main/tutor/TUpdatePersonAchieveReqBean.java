/*
 * Update request whose payload type is TAddPersonAchieveInfoBean, the same type named for adding.
 * It stores that payload and the token without checks.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * Description:老师成就Bean
 *
 */
public class TUpdatePersonAchieveReqBean extends BaseClientInfoBean {
	private TAddPersonAchieveInfoBean infobean;
	private String token;

	public TAddPersonAchieveInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TAddPersonAchieveInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
