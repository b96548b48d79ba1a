/*
 * Gives TAgreeStopOrdersRespBean as the target class, so the inherited JSON handling turns the
 * stop-class agreement reply into it.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TAgreeStopOrdersRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 同意停课的响应：只带返回码。
 */
public final class AgreeStopOrdersRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TAgreeStopOrdersRespBean.class;
	}
}
