/*
 * Names TViewSuccessCaseRespBean as the response class for the case list; the final method keeps
 * it fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TViewSuccessCaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 成功案例列表的响应。
 */
public final class TViewSuccessCaseRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TViewSuccessCaseRespBean.class;
	}
}
