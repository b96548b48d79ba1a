/*
 * Same shape as the open-city response: a list of OpenCityBean, returned by getBeanEntity and null
 * until set.
 */
package com.dratabex.rbean.location;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class SubjectSortRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private List<OpenCityBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}

	public void setInfobeans(List<OpenCityBean> infobeans) {
		this.infobeans = infobeans;
	}

}
