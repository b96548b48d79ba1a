/*
 * Response holding one page of list entries with count and offset; getInfobeans and getBeanEntity
 * return the same list, one typed and one as Object.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class PWatchMeListRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	
	private List<PWatchMeListInfoBean> infobeans;
	private Long count;
	private Long offset;
	
	public List<PWatchMeListInfoBean> getInfobeans() {
		return infobeans;
	}
	
	@Override
	public Object getBeanEntity() {
		return infobeans;
	}
	
	/**
	 * Overrides the base getter with this class's own field; boxed, so it can be null.
	 */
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

	public void setInfobeans(List<PWatchMeListInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

}
