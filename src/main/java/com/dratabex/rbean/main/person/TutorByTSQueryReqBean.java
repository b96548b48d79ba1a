/*
 * Request for a paged tutor query filtered by teach type and unit id, sent with a token; each
 * field is stored and returned unchanged, with no validation, so nulls pass through.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 可教科目   请求Bean
 */
public class TutorByTSQueryReqBean extends BaseClientInfoBean {
	private String token;
	private Long offset;
	private Long count;
	private String teachtype;
	/**
	 * Extra filter not present in the by-teach request; the other fields match that request.
	 */
	private String unitid;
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
	public String getUnitid() {
        return unitid;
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
	public void setUnitid(String unitid) {
	    this.unitid = unitid;
	}
}
