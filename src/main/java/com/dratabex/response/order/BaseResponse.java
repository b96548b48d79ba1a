/*
 * Tells the shared JSON handler to map response bodies into BaseRespBean.
 */
package com.dratabex.response.order;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class BaseResponse extends JsonResponseHandler {
	
	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}

}
