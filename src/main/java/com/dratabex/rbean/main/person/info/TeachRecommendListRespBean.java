/*
 * Paged response listing TutorInfoBean entries with a count and an offset, on top of BaseRespBean.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.rbean.main.person.TutorInfoBean;

import java.util.List;

public class TeachRecommendListRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private List<TutorInfoBean> infobeans;
	private Long count;
	private Long offset;
	/**
	 * Overrides the base getCount with the boxed field itself, so, unlike
	 * SereachMineRecommendListRespBean, it returns null when the count was never set; getOffset
	 * behaves the same way.
	 */
	@Override
	public Long getCount() {
		return count;
	}
	public List<TutorInfoBean> getInfobeans() {
		return infobeans;
	}
	
	@Override
	public Long getOffset() {
		return offset;
	}
	public void setCount(Long count) {
		this.count = count;
	}
	public void setInfobeans(List<TutorInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
	
	public void setOffset(Long offset) {
		this.offset = offset;
	}
	
	
	
}
