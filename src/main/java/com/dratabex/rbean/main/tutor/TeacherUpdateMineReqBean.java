/*
 * Request pairing a TeacherUpdateMineInfoBean with a token. The info bean is held by reference and
 * is null until setInfobean runs.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherUpdateMineReqBean extends BaseClientInfoBean {

	private TeacherUpdateMineInfoBean infobean; // 信息Bean
	private String token; // 令牌

	public TeacherUpdateMineInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeacherUpdateMineInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
