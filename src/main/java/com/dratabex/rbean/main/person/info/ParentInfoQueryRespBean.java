/*
 * Response carrying one ParentInfoBean; it has no getter of its own, so the bean is read through
 * getBeanEntity.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseRespBean;

public class ParentInfoQueryRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private ParentInfoBean infobean;
	/**
	 * Overrides the base hook to hand back the parent info as Object; callers must cast it to
	 * ParentInfoBean and get null if setInfobean was never called.
	 */
	@Override
	public Object getBeanEntity() {
		return this.infobean;
	}
	public void setInfobean(ParentInfoBean infobean) {
		this.infobean = infobean;
	}
	
	
	
}
