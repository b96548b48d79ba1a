/*
 * Makes the shared JSON handler map response bodies into ParentStopOrderRespBean objects.
 */
package com.dratabex.response.order;

import com.dratabex.rbean.main.order.ParentStopOrderRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class ParentStopOrderResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return ParentStopOrderRespBean.class;
	}

}
