/*
 * Returns one page of TQueryBillInfoBean rows together with the offset and count that describe
 * that page.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TQueryBillRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private Long count;
	private List<TQueryBillInfoBean> infobeans;
	private Long offset;

	/**
	 * Returns the stored list as the bean entity, or null before setInfobeans is called; the list
	 * is not copied.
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

	public void setInfobeans(List<TQueryBillInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}
}
