/*
 * Supplies TFeedbackReserveResultRespBean as the type the inherited JSON handling creates from the
 * tutor's answer to a booking request.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TFeedbackReserveResultRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 导师答复预约的响应：只带返回码。
 */
public final class FeedbackReserveResultRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TFeedbackReserveResultRespBean.class;
	}
}
