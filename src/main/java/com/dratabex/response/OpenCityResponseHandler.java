/*
 * Makes JsonResponseHandler convert responses into OpenCityRespBean instead of Object.
 */
package com.dratabex.response;

import com.dratabex.rbean.location.OpenCityRespBean;

/**
 * 开通城市接口响应处理
 * 
 */

public final class OpenCityResponseHandler extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return OpenCityRespBean.class;
	}
}
