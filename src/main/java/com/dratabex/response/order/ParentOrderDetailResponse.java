/*
 * Makes the shared JSON handler map response bodies into ParentOrderDetailRespBean objects.
 */
package com.dratabex.response.order;

import com.dratabex.rbean.main.order.ParentOrderDetailRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class ParentOrderDetailResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return ParentOrderDetailRespBean.class;
	}

}
