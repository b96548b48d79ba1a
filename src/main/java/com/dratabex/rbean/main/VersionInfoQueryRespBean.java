/*
 * Wraps one SelfUpdateRespBean in a response; getBeanEntity is not overridden here, so the inner
 * bean is reached through getInfobean.
 */
package com.dratabex.rbean.main;

import com.dratabex.rbean.BaseRespBean;

public class VersionInfoQueryRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private SelfUpdateRespBean infobean;

	public SelfUpdateRespBean getInfobean() {
		return infobean;
	}

	public void setInfobean(SelfUpdateRespBean infobean) {
		this.infobean = infobean;
	}

}
