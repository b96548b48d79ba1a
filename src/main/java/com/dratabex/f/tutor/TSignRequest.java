/*
 * Names TSignRespBean, rather than BaseRespBean, as the response class; it is final, so the
 * mapping cannot change.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TSignRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 抢单的响应：只带返回码。
 */
public final class TSignRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TSignRespBean.class;
	}
}
