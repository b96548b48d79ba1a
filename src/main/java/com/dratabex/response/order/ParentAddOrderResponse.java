/*
 * Makes the shared JSON handler map response bodies into ParentAddOrderRespBean.
 */
package com.dratabex.response.order;

import com.dratabex.rbean.main.order.ParentAddOrderRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class ParentAddOrderResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return ParentAddOrderRespBean.class;
	}
}
