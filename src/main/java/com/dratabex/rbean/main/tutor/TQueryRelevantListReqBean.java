/*
 * Carries the reservation-list query: count, offset, push user id and token, none of them
 * validated here, so null or negative values pass through unchanged.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TQueryRelevantListReqBean extends BaseClientInfoBean {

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
	 * The override routes BaseClientInfoBean callers to this class's pushuserid field.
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
