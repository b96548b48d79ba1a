/*
 * Response shaped like the by-school response: getBeanEntity returns the same list object as
 * getInfobeans, so replacing it through setInfobeans changes both views, and count and offset are
 * whatever the builder of the response sets.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TutorByTeachQueryRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private List<TutorInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}
	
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
	
	public List<TutorInfoBean> getInfobeans() {
		return infobeans;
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
