/*
 * Returns TCreateOrdersRespBean as the parse target for the create-order reply. getRespClass is
 * not final, so subclasses such as CreateOrdersRespRequest may keep or replace it.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TCreateOrdersRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 创建订单的响应：订单号（CreateOrdersTask 读取）。
 * 不是 final：NetClient 用子类 CreateOrdersRespRequest。
 */
public class TCreateOrdersResponse extends JsonResponseHandler {

	@Override
	public Class<?> getRespClass() {
		return TCreateOrdersRespBean.class;
	}
}
