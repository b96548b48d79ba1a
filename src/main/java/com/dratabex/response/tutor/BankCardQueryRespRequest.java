/*
 * Directs the inherited JSON handling to build a PaymentInfoQueryRespBean from the bank card, or
 * payment method, query reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.PaymentInfoQueryRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 查询银行卡（收款方式）的响应。
 */
public final class BankCardQueryRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return PaymentInfoQueryRespBean.class;
	}
}
