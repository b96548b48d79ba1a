/*
 * Wraps one TMineInfo object as the response entity; getBeanEntity returns whatever setInfobean
 * last stored, and null before that.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TSearchMineinfoRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private TMineInfo infobean;

	public void setInfobean(TMineInfo infobean) {
		this.infobean = infobean;
	}

	@Override
	public Object getBeanEntity() {
		return infobean;
	}

}
