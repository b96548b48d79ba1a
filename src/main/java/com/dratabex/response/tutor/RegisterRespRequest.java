/*
 * getRespClass returns BaseRespBean, so the registration reply is parsed as a plain result-code
 * bean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 注册的响应：只带返回码。
 */
public final class RegisterRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
