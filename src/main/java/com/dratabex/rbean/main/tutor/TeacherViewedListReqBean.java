/*
 * Paged request with a token. count and offset are boxed Long values with no bounds check here, so
 * null, zero or negative values pass through unchanged to whatever reads them.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherViewedListReqBean extends BaseClientInfoBean {
	// 数量
	private Long count;
	// 偏移量
	private Long offset;
	// 令牌
	private String token;
	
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
