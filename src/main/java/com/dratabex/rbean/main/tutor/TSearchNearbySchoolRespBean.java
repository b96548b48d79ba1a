/*
 * Returns a list of TSearchNearbySchoolInfoBean as the response entity, null until the field is
 * filled.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

public class TSearchNearbySchoolRespBean extends BaseRespBean {
	
	private static final long serialVersionUID = 1L;
	private ArrayList<TSearchNearbySchoolInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}

}
