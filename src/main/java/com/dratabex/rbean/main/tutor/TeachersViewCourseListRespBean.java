/*
 * Returns one page of course entries together with the offset and count of that page; the list is
 * read back through getBeanEntity, typed as Object.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeachersViewCourseListRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	// 分页开始索引
	private Long offset;
	
	// 分页每页数量
	private Long count;
	
	private List<TeachersViewCourseListBean> infobeans;

	public Long getCount() {
		return count;
	}

	/**
	 * Overrides the base entity hook; callers must cast the result to
	 * List<TeachersViewCourseListBean>.
	 */
	public Object getBeanEntity() {
		return this.infobeans;
	}

	public Long getOffset() {
		return offset;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public void setInfobeans(List<TeachersViewCourseListBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}
	
}
