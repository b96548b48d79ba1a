/*
 * Returns a page of TQueryEndofdayListInfoBean rows plus its offset and count, overriding
 * BaseRespBean's getBeanEntity, getCount and getOffset so that they read this class's fields.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

public class TQueryEndofdayListRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private Long count;
	private ArrayList<TQueryEndofdayListInfoBean> infobeans;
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
	 * The parameter is typed as ArrayList, so callers must pass one, and the list is stored as
	 * given, not copied.
	 */
	public void setInfobeans(ArrayList<TQueryEndofdayListInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}
}
