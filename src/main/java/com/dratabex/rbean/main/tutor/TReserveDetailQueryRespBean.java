/*
 * Wraps a single TReserveDetailQueryInfoBean for the response base; getBeanEntity returns it as
 * set, or null if setInfobean was never called.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TReserveDetailQueryRespBean extends BaseRespBean {
	
	private static final long serialVersionUID = 1L;
	private TReserveDetailQueryInfoBean infobean;
	
	@Override
	public Object getBeanEntity() {
		return infobean;
	}
	public void setInfobean(TReserveDetailQueryInfoBean infobean) {
		this.infobean = infobean;
	}

}
