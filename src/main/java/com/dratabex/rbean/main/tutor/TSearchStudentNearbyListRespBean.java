/*
 * Wraps a list of TSearchStudentNearbyListInfoBean for the response base, together with the offset
 * and count it returns through the overridden accessors.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

public class TSearchStudentNearbyListRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private ArrayList<TSearchStudentNearbyListInfoBean> infobeans;
	private Long offset;
	private Long count;
	
	/**
	 * Returns the stored list as is, null before setInfobeans runs.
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
	public void setInfobeans(ArrayList<TSearchStudentNearbyListInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
	public void setOffset(Long offset) {
		this.offset = offset;
	}
}
