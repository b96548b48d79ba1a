/*
 * Carries the order-list query parameters: a count, an offset, a push user id and a token, on top
 * of what BaseClientInfoBean supplies.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TQueryOrderListReqBean extends BaseClientInfoBean {

	private Long count;
	private Long offset;
	private String pushuserid;
	private String token;
	
	public Long getCount() {
		return count;
	}
	public Long getOffset() {
		return offset;
	}
	/**
	 * Overriding this pair makes callers that hold a BaseClientInfoBean read and write this
	 * class's own pushuserid field.
	 */
	@Override
	public String getPushuserid() {
		return pushuserid;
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
	@Override
	public void setPushuserid(String pushuserid) {
		this.pushuserid = pushuserid;
	}
	public void setToken(String token) {
		this.token = token;
	}
	
}
