/*
 * Response for course tracking that holds the TTeachingTracksInfoBean list along with the count
 * and offset values. It overrides BaseRespBean's getBeanEntity, getCount and getOffset to return
 * them.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

/**
 * Description:老师课程跟踪返回Bean
 *
 */
public class TTeachingTracksRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	private Long count;
	private ArrayList<TTeachingTracksInfoBean> infobeans;
	private Long offset;

	@Override
	public Object getBeanEntity() {
		// Returns the list itself, not a copy, or null when setInfobeans was never called.
		return infobeans;
	}

	@Override
	public Long getCount() {
		return count;
	}

	@Override
	public Long getOffset() {
		return offset;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public void setInfobeans(ArrayList<TTeachingTracksInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

}
