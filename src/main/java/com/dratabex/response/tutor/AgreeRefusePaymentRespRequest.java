/*
 * Points the inherited JSON handling at TAgreeRefusePaymentDailyRespBean, the type built from the
 * reply to agreeing or refusing a daily payment.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TAgreeRefusePaymentDailyRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 同意或拒绝日结付款的响应：只带返回码。
 */
public final class AgreeRefusePaymentRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TAgreeRefusePaymentDailyRespBean.class;
	}
}
