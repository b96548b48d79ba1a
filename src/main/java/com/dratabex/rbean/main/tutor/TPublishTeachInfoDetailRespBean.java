/*
 * Wraps a single TPublishTeachInfoDetailInfoBean: getBeanEntity overrides the BaseRespBean hook to
 * return it as an Object, which is null until setInfobean is called.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TPublishTeachInfoDetailRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private TPublishTeachInfoDetailInfoBean infobean;

	@Override
	public Object getBeanEntity() {
		return infobean;
	}

	public void setInfobean(TPublishTeachInfoDetailInfoBean infobean) {
		this.infobean = infobean;
	}
}
