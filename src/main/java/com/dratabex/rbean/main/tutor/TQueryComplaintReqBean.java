/*
 * Uses the same paging shape as the bill request: a token, offset and count added to the
 * BaseClientInfoBean fields, all stored as given with no range or null checks.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TQueryComplaintReqBean extends BaseClientInfoBean {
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
