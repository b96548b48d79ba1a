/*
 * Response holding one tutor contact record; unlike the list responses it does not override
 * getBeanEntity, getCount or getOffset.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseRespBean;

public class TutorContactQueryRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private TutorContactBean infobean;
	public TutorContactBean getInfobean() {
		return infobean;
	}

	public void setInfobean(TutorContactBean infobean) {
		this.infobean = infobean;
	}
}
