/*
 * Response holding one BeHaviourCountsInfoBean, returned through getBeanEntity; it has a setter
 * but no typed getter.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class BeHaviourCountsRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private BeHaviourCountsInfoBean infobean;
	public void setInfobean(BeHaviourCountsInfoBean infobean) {
		this.infobean = infobean;
	}
	@Override
	public Object getBeanEntity() {
		return infobean;
	}
	
}
