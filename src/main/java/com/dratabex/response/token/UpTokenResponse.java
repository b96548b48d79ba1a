/*
 * Makes the shared JSON handler map response bodies into UpTokenRespBean objects.
 */
package com.dratabex.response.token;

import com.dratabex.rbean.main.login.UpTokenRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class UpTokenResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return UpTokenRespBean.class;
	}
}
