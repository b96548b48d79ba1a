/*
 * Paging request holding an offset, a per-load count and a token. It has the same three fields and
 * accessors as TeacherMessageRecruitmentListReqBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherViewBillListReqBean extends BaseClientInfoBean {

	private Long offset; // 进行查询
	private Long count; // 加载时，每次加载的个数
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
