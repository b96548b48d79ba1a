/*
 * Paging request for the tutor's collected recruitment list. offset and count select a window of
 * results, and the token travels with them.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 家教:收藏列表-我的招聘列表
 * 
 */
public class TeacherCollectRecruitmentListReqBean extends BaseClientInfoBean {
	/**
	 * Boxed Longs, so an omitted count or offset stays null rather than 0.
	 */
	private	Long		count;
	private	Long 		offset;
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
