/*
 * Carries a page of TeachersViewTeachingDiaryBean entries back to the client with the offset and
 * count describing that page.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeachersViewTeachingDiaryRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	// 分页开始索引
	private Long offset;
	
	// 分页每页数量
	private Long count;
	
	private List<TeachersViewTeachingDiaryBean> infobeans;

	public Long getCount() {
		return count;
	}

	/**
	 * Same list as getInfobeans, returned as Object through the base entity hook; it is null if
	 * setInfobeans was never called.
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

	public List<TeachersViewTeachingDiaryBean> getInfobeans() {
		return infobeans;
	}

	public void setInfobeans(List<TeachersViewTeachingDiaryBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}
	
}
