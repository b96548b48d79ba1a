/*
 * Makes the shared JSON handler map response bodies into SereachTeachingDetailRespBean objects,
 * using that class name as spelled.
 */
package com.dratabex.response.person;

import com.dratabex.rbean.main.person.info.SereachTeachingDetailRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class SearchTeachingDetailResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return SereachTeachingDetailRespBean.class;
	}
}
