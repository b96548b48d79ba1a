/*
 * A paging request that adds a token, offset and count to the BaseClientInfoBean fields; none of
 * the three has bounds or null checks, so negative or null values pass through unchanged.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TQueryBillReqBean extends BaseClientInfoBean {
	private String token;
	private Long offset;
	private Long count;

	public Long getCount() {
		return count;
	}

	public Long getOffset() {
		return offset;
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

	public void setToken(String token) {
		this.token = token;
	}
}
