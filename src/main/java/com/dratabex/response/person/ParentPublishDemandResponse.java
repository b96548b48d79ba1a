/*
 * Makes the shared JSON handler map response bodies into ParentPublishDemandRespBean objects.
 */
package com.dratabex.response.person;

import com.dratabex.rbean.main.person.info.ParentPublishDemandRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class ParentPublishDemandResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return ParentPublishDemandRespBean.class;
	}
}
