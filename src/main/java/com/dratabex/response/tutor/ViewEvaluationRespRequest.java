/*
 * Supplies TeachersViewEvaluationRespBean, so a page of the evaluation list reply is parsed into
 * that bean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeachersViewEvaluationRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 评价列表的响应（分页）。
 */
public final class ViewEvaluationRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeachersViewEvaluationRespBean.class;
	}
}
