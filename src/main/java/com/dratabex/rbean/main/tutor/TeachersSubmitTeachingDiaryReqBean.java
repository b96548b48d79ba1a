/*
 * Request pairing a token with a TeachersSubmitTeachingDiaryBean, which holds the diary text and
 * the out_trade_no of the order it belongs to.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeachersSubmitTeachingDiaryReqBean extends BaseClientInfoBean {
	// 教学日记
	private TeachersSubmitTeachingDiaryBean infobean;
	// 令牌
	private String token;

	public TeachersSubmitTeachingDiaryBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeachersSubmitTeachingDiaryBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
