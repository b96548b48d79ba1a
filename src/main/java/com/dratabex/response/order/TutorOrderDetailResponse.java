/*
 * Makes the shared JSON handler map response bodies into TutorOrderDetailRespBean objects.
 */
package com.dratabex.response.order;

import com.dratabex.rbean.main.order.TutorOrderDetailRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class TutorOrderDetailResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TutorOrderDetailRespBean.class;
	}

}
