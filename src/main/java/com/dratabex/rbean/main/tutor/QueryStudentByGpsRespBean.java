/*
 * Response with a page of student entries plus count and offset; the list is read through
 * getBeanEntity, and this class has no setter for it.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class QueryStudentByGpsRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed Longs, so these are null when unset, unlike the primitive count and offset in the join
	 * list responses.
	 */
	private Long count;
	private Long offset;
	private List<StudentInfoBean> infobeans;
	
	public Object getBeanEntity() {
		return infobeans;
	}
	
	public Long getCount() {
		return count;
	}
	
	public Long getOffset() {
		return offset;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

}
