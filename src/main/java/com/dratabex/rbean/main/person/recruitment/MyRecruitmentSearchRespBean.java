/*
 * Response holding a list of RecruitmentInfoBean summaries plus count and offset values on top of
 * BaseRespBean.
 */
package com.dratabex.rbean.main.person.recruitment;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class MyRecruitmentSearchRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	
	private List<RecruitmentInfoBean> infobeans;
	private Long count;
	private Long offset;
	
	/**
	 * Overrides an inherited getter to return this class's count field, so callers going through
	 * the base type see what setCount stored.
	 */
	@Override
	public Long getCount() {
		return count;
	}
	public List<RecruitmentInfoBean> getInfobeans() {
		return infobeans;
	}
	@Override
	public Long getOffset() {
		return offset;
	}
	public void setCount(Long count) {
		this.count = count;
	}
	public void setInfobeans(List<RecruitmentInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
	public void setOffset(Long offset) {
		this.offset = offset;
	}
	
}
