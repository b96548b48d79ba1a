/*
 * Paged request with count, offset and token; all three are references, so unset values stay null
 * rather than 0.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class PWatchMeListReqBean extends BaseClientInfoBean{
	
	private Long count;
	private Long offset;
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
