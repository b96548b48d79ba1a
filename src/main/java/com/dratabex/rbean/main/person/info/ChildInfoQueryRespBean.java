/*
 * Response carrying one child's profile: whatever BaseRespBean holds, plus a single ChildInfoBean
 * that stays null until setInfobean is called.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseRespBean;

public class ChildInfoQueryRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;

	private ChildInfoBean infobean;

	/**
	 * Static, so it returns the class constant 1L without needing an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public ChildInfoBean getInfobean() {
		return infobean;
	}

	public void setInfobean(ChildInfoBean infobean) {
		this.infobean = infobean;
	}

}
