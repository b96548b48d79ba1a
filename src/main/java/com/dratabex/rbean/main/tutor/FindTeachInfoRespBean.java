/*
 * Response holding one TeachInfoBean; reads go through the typed getInfobean, since this class has
 * no override of getBeanEntity.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class FindTeachInfoRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	
	private TeachInfoBean infobean;

	public TeachInfoBean getInfobean() {
		return infobean;
	}

	public void setInfobean(TeachInfoBean infobean) {
		this.infobean = infobean;
	}

	
}
