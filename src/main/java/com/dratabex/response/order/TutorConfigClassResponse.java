/*
 * Makes the shared JSON handler map response bodies into TutorConfigClassRespBean objects.
 */
package com.dratabex.response.order;

import com.dratabex.rbean.main.order.TutorConfigClassRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class TutorConfigClassResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TutorConfigClassRespBean.class;
	}

}
