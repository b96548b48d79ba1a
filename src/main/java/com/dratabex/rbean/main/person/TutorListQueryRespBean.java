/*
 * Paged tutor list response whose list accessors are named getmBean and setmBean rather than after
 * the field, and which, unlike the by-school and by-teach responses, does not override
 * getBeanEntity.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TutorListQueryRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private List<TutorInfoBean> infobeans;

	private Long count;
	
	@Override
	public Long getCount() {
	    return count;
	}

	
	private Long offset;
	
	@Override
	public Long getOffset() {
	    return offset;
	}
	
	public List<TutorInfoBean> getmBean() {
		return infobeans;
	}

	public void setCount(Long count) {
	    this.count = count;
	}

	public void setOffset(Long offset) {
	    this.offset = offset;
	}

	public void setmBean(List<TutorInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
}
