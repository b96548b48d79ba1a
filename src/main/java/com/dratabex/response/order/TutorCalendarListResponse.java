/*
 * Makes the shared JSON handler map response bodies into TutorCalendarListRespBean objects.
 */
package com.dratabex.response.order;

import com.dratabex.rbean.main.order.TutorCalendarListRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class TutorCalendarListResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TutorCalendarListRespBean.class;
	}

}
