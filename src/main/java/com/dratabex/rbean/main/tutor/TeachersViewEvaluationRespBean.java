/*
 * Answers an evaluation request with a page of TeachersViewEvaluationBean entries plus the offset
 * and count of that page.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeachersViewEvaluationRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	// 分页开始索引
	private Long offset;
		
	// 分页每页数量
	private Long count;
	
	private List<TeachersViewEvaluationBean> infobeans;

	public Long getCount() {
		return count;
	}

	/**
	 * Overrides the base entity hook with the same list reference getInfobeans returns, typed only
	 * as Object, so callers must cast it.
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

	public List<TeachersViewEvaluationBean> getInfobeans() {
		return infobeans;
	}

	public void setInfobeans(List<TeachersViewEvaluationBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}
	
}
