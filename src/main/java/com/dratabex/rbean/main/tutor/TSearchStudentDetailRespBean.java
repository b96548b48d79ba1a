/*
 * Wraps one TSearchStudentDetailInfoBean as the response entity; it is stored through setInfobeans
 * and returned unchanged, or null if never set.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TSearchStudentDetailRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private TSearchStudentDetailInfoBean infobean;

	public void setInfobeans(TSearchStudentDetailInfoBean infobean) {
		this.infobean = infobean;
	}

	@Override
	public Object getBeanEntity() {
		return infobean;
	}

}
