/*
 * Wraps the order-list result for the shared response base: a list of TQueryOrderListInfoBean plus
 * the offset and count, exposed through the base class's overridden accessors.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

public class TQueryOrderListRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private ArrayList<TQueryOrderListInfoBean> infobeans;
	private Long offset;
	private Long count;
	
	/**
	 * Returns the list itself, so it is null until setInfobeans runs.
	 */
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
	public void setInfobeans(ArrayList<TQueryOrderListInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
	public void setOffset(Long offset) {
		this.offset = offset;
	}
}
