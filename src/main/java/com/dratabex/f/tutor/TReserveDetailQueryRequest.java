/*
 * Names TReserveDetailQueryRespBean as the response class for one reservation's details; it is
 * final, so the mapping is fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TReserveDetailQueryRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 已预约详情的响应。
 */
public final class TReserveDetailQueryRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TReserveDetailQueryRespBean.class;
	}
}
