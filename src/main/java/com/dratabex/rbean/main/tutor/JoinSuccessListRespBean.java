/*
 * Same shape as the current-applications response: a student list exposed through getBeanEntity,
 * plus count and offset.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

/**
 * 加入成功的学生列表
 */
public class JoinSuccessListRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	
	private List<StudentInfoBean> infobeans;
	private long count;
	private long offset;

	public Object getBeanEntity() {
		return infobeans;
	}

	/**
	 * Boxed from a primitive long, so never null; reads 0 when unset.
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
