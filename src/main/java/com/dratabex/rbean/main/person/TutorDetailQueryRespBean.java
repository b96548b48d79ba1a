/*
 * Response carrying one tutor's detail record: getBeanEntity and getInfobean return the same
 * TutorDetailInfoBean, and count and offset are overridden to expose paging values even though
 * only a single record is held.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseRespBean;

public class TutorDetailQueryRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private TutorDetailInfoBean infobean;
	
	private Long count;
	
	@Override
	public Long getCount() {
	    return count;
	}

	private Long offset;
	
	@Override
	public Long getOffset() {
	    return offset;
	}
	
	public TutorDetailInfoBean getInfobean() {
		return infobean;
	}

	@Override
	public Object getBeanEntity() {
		return infobean;
	}

	public void setInfobean(TutorDetailInfoBean infobean) {
		this.infobean = infobean;
	}
	
	public void setCount(Long count) {
	    this.count = count;
	}
	 
	public void setOffset(Long offset) {
	    this.offset = offset;
	}
}
