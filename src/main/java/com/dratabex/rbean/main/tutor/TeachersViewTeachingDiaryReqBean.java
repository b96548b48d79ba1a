/*
 * Requests a page of teaching diary entries for one trade: offset and count choose the page,
 * out_trade_no the trade and token the caller, with the client details from BaseClientInfoBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeachersViewTeachingDiaryReqBean extends BaseClientInfoBean{
	private static final long serialVersionUID = 1L;
	// 分页开始索引
	private Long offset;
			
	// 分页每页数量
	private Long count;
			
	// 交易号
	private String out_trade_no;
	
	// 身份证件令牌
	private String token;

	public Long getCount() {
		return count;
	}

	public Long getOffset() {
		return offset;
	}

	/**
	 * Null until set; the class does not check that it is present.
	 */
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
