/*
 * Returns TQueryOrderListRespBean, so a page of the order list reply is parsed into that bean by
 * the inherited JSON handling.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TQueryOrderListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 订单列表的响应（分页）。
 */
public final class QueryOrderListRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TQueryOrderListRespBean.class;
	}
}
