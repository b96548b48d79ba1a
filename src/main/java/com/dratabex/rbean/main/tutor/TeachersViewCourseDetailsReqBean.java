/*
 * Request naming one order by out_trade_no, together with a token; the matching
 * TeachersViewCourseDetailsRespBean carries the details as a TeachersViewCourseDetailsBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeachersViewCourseDetailsReqBean extends BaseClientInfoBean {
	// 令牌
	private String token;
	// 交易流水号
	private String out_trade_no;

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public String getToken() {
		return token;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
