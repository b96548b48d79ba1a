/*
 * Maps the password reset reply to the shared BaseRespBean; both the class and getRespClass are
 * final.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 找回密码的响应：只带返回码。
 */
public final class ForgetPasswordRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
