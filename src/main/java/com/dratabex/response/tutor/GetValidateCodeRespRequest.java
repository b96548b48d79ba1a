/*
 * Names VerifyCodeRespBean, from the login bean package, as the parse target for the verification
 * code reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.login.VerifyCodeRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 获取验证码的响应：只带返回码。
 */
public final class GetValidateCodeRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return VerifyCodeRespBean.class;
	}
}
