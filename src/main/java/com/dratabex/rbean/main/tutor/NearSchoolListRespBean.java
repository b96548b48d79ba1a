/*
 * Response wrapping a list of nearby-school entries; getBeanEntity returns it as Object.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.database.nearbyschool.NearSchoolInfoBean;
import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class NearSchoolListRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts null, so getBeanEntity returns null until setInfobeans is called.
	 */
	private List<NearSchoolInfoBean> infobeans = null;
	
	public Object getBeanEntity() {
		return infobeans;
	}

	public void setInfobeans(List<NearSchoolInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
}
