/*
 * Wraps one TQueryDailyEvaluationInfoBean; the getBeanEntity override returns it as an Object,
 * which is null until setInfobean is called.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TQueryDailyEvaluationRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private TQueryDailyEvaluationInfoBean infobean;

	@Override
	public Object getBeanEntity() {
		return infobean;
	}

	public void setInfobean(TQueryDailyEvaluationInfoBean infobean) {
		this.infobean = infobean;
	}
}
