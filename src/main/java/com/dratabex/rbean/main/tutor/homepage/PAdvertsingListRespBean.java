/*
 * Wraps a list of PAdvertsingList entries as a response, exposing that list only through the
 * overridden getBeanEntity, typed as Object.
 */
package com.dratabex.rbean.main.tutor.homepage;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class PAdvertsingListRespBean extends BaseRespBean {
	@Override
	public Object getBeanEntity() {
		return infobeans;
	}

	private static final long serialVersionUID = 1L;

	private List<PAdvertsingList> infobeans;

	public void setInfobeans(List<PAdvertsingList> infobeans) {
		this.infobeans = infobeans;
	}

}
