/*
 * Paging request for a tutor's course tracking entries under one order, identified by ordersnumber
 * and sent with the token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * Description:老师课程跟踪请求Bean
 *
 */
public class TTeachingTracksReqBean extends BaseClientInfoBean {
	/**
	 * Unlike the primitive count and offset of TSearchStudentOptionListReqBean, these are boxed,
	 * so they stay null when not set instead of reading 0.
	 */
	private Long count;
	private Long offset;
	/** 订单编号 */
	private String ordersnumber;
	private String token;

	public Long getCount() {
		return count;
	}

	public Long getOffset() {
		return offset;
	}

	public String getOrdersnumber() {
		return ordersnumber;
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

	public void setOrdersnumber(String ordersnumber) {
		this.ordersnumber = ordersnumber;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
