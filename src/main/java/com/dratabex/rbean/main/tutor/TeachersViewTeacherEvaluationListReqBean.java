/*
 * Requests a page of the teacher's own evaluations; unlike the per-trade evaluation request it
 * carries no trade number, only the offset, count and token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeachersViewTeacherEvaluationListReqBean extends BaseClientInfoBean{
	// 分页开始索引
	private Long offset;
	
	// 每页大小
	private Long count;
	
	// 身份证件token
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
