/*
 * Returns a page of TeachersViewTeacherEvaluationListBean entries along with the offset and count
 * of that page.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeachersViewTeacherEvaluationListRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	// 分页开始索引
	private Long offset;
		
	// 分页每页数量
	private Long count;
		
	private List<TeachersViewTeacherEvaluationListBean> infobeans;
	

	public Long getCount() {
		return count;
	}

	/**
	 * Overrides the base entity hook, exposing the same list reference as getInfobeans but typed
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

	public List<TeachersViewTeacherEvaluationListBean> getInfobeans() {
		return infobeans;
	}

	public void setInfobeans(List<TeachersViewTeacherEvaluationListBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

}
