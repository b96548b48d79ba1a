/*
 * Request for a paged tutor query filtered only by teach type, carrying a token plus offset and
 * count; setters store values as given, so nulls and negative numbers pass through untouched.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 可教科目   请求Bean
 */
public class TutorByTeachQueryReqBean extends BaseClientInfoBean {
	private String token;
	private Long offset;
	private Long count;
	private String teachtype;
	public Long getCount() {
		return count;
	}
	public Long getOffset() {
		return offset;
	}
	public String getTeachtype() {
		return teachtype;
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
	public void setTeachtype(String teachtype) {
		this.teachtype = teachtype;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
