/*
 * A paging request with a token, offset, count and pushuserid on top of the BaseClientInfoBean
 * fields.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TQueryEndofdayListReqBean extends BaseClientInfoBean {
	private String token;
	private Long offset;
	private Long count;
	private String pushuserid;

	public Long getCount() {
		return count;
	}

	public Long getOffset() {
		return offset;
	}

	/**
	 * These methods override the BaseClientInfoBean accessors, so code holding the base type reads
	 * and writes this class's own pushuserid field through them.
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
