/*
 * Returns a page of TQueryDemandListInfoBean rows plus its offset and count; the getBeanEntity,
 * getCount and getOffset overrides make calls through BaseRespBean read this class's fields.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

public class TQueryDemandListRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private Long count;
	private ArrayList<TQueryDemandListInfoBean> infobeans;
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
	 * Requires an ArrayList rather than any List, and keeps the reference without copying.
	 */
	public void setInfobeans(ArrayList<TQueryDemandListInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}
}
