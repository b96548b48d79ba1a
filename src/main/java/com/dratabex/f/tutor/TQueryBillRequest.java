/*
 * Names TQueryBillRespBean as the response class for every bill page; it is final, so it cannot
 * change.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TQueryBillRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 财务信息（账单列表）的响应（分页）。
 */
public final class TQueryBillRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TQueryBillRespBean.class;
	}
}
