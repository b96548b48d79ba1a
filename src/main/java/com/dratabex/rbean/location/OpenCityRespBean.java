/*
 * Response bean that carries a list of OpenCityBean and hands that list out as its entity, which
 * is null until setInfobeans runs.
 */
package com.dratabex.rbean.location;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class OpenCityRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private List<OpenCityBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return this.infobeans;
	}

	public void setInfobeans(List<OpenCityBean> infobeans) {
		this.infobeans = infobeans;
	}

}
