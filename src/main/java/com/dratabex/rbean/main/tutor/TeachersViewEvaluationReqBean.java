/*
 * Requests a page of evaluations for one trade: offset and count pick the page, out_trade_no picks
 * the trade and token identifies the caller.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeachersViewEvaluationReqBean extends BaseClientInfoBean{
	// 分页开始索引
	private Long offset;
	
	// 分页每页数量
	private Long count;
	
	/**
	 * Trade number whose evaluations are wanted; it has no default and stays null until set.
	 */
	private String out_trade_no;
	
	// 身份证件令牌
	private String token;

	public Long getCount() {
		return count;
	}

	public Long getOffset() {
		return offset;
	}
	
	public String getOut_trade_no() {
		return out_trade_no;
	}

	public String getToken() {
		return token;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	
}
