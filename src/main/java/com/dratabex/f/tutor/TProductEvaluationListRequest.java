/*
 * Names TProductEvaluationListRespBean as the response class for every evaluation page; the final
 * method keeps it fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TProductEvaluationListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 商品评价列表的响应（分页）。
 */
public final class TProductEvaluationListRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TProductEvaluationListRespBean.class;
	}
}
