/*
 * Wraps a single TeachersViewDealsBean of counters as the response entity.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TeachersViewRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	private TeachersViewDealsBean infobean;
	/**
	 * Returns the counters bean itself, or null if setInfobean was never called.
	 */
	@Override
	public Object getBeanEntity() {
		return this.infobean;
	}
	public TeachersViewDealsBean getInfobean() {
		return infobean;
	}
	public void setInfobean(TeachersViewDealsBean infobean) {
		this.infobean = infobean;
	}
	
}
