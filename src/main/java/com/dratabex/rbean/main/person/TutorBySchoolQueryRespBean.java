/*
 * Response carrying a page of tutor summaries: the list is returned both by getInfobeans and by
 * the overridden getBeanEntity, while count and offset are plain fields that the builder of the
 * response sets and that overrides read back.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TutorBySchoolQueryRespBean extends BaseRespBean {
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
