/*
 * Returns a page of TQueryComplaintInfoBean rows plus its offset and count, overriding
 * BaseRespBean's getBeanEntity, getCount and getOffset so that they read this class's fields.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

public class TQueryComplaintRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private Long count;
	private ArrayList<TQueryComplaintInfoBean> infobeans;
	private Long offset;

	@Override
	public Object getBeanEntity() {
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

	/**
	 * The parameter is typed as ArrayList rather than List, so callers must pass an ArrayList, and
	 * the reference is kept without copying.
	 */
	public void setInfobeans(ArrayList<TQueryComplaintInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}
}
