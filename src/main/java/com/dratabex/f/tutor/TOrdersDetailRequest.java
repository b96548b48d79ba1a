/*
 * Names TOrdersDetailRespBean as the response class; the final class and method keep that type
 * fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TOrdersDetailRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 查询订单详情的响应。
 */
public final class TOrdersDetailRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TOrdersDetailRespBean.class;
	}
}
