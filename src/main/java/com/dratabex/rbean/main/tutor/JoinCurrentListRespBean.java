/*
 * Carries one page of student entries in a response, with count and offset alongside;
 * getBeanEntity hands the list back as a plain Object.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

/*
 * 老师查询正申请列表resp bean
 */
public class JoinCurrentListRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	
	private List<StudentInfoBean> infobeans;
	private long count;
	private long offset;
	
	public Object getBeanEntity() {
		return infobeans;
	}

	/**
	 * count and offset are primitive fields, so these Long getters autobox and never return null;
	 * unset values read as 0.
	 */
	public Long getCount() {
		return count;
	}

	public Long getOffset() {
		return offset;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public void setInfobean(List<StudentInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}
}
