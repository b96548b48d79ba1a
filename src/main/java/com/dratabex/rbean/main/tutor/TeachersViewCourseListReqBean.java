/*
 * Holds a paged course-list request from a teacher view: start index, page size and identity
 * token, added to the client details of BaseClientInfoBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeachersViewCourseListReqBean extends BaseClientInfoBean{
	private static final long serialVersionUID = 1L;
	// 分页开始索引
	private Long offset;
	
	// 分页每页数量
	private Long count;
	
	// 身份证件令牌
	private String token;

	/**
	 * Offset and count are boxed Long, so a value the client never sent stays null rather than
	 * reading as 0.
	 */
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
