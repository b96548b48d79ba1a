/*
 * Request for a parent's phone. It names the parent by person_unique_id, a string, rather than by
 * the Long personid used in other requests, and ties the request to a trade through out_trade_no,
 * plus a token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeachersGetParentsPhoneReqBean extends BaseClientInfoBean {
	// 令牌
	private String token;
	// 交易流水号
	private String out_trade_no;
	//家长唯一标识
	private String person_unique_id;
	
	public String getOut_trade_no() {
		return out_trade_no;
	}
	public String getPerson_unique_id() {
		return person_unique_id;
	}
	public String getToken() {
		return token;
	}
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
	public void setPerson_unique_id(String person_unique_id) {
		this.person_unique_id = person_unique_id;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
