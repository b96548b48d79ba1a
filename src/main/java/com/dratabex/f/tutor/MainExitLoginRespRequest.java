/*
 * Maps the logout reply to the shared BaseRespBean; because it is final, this mapping cannot be
 * overridden.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教师退出登录的响应：只带返回码。
 */
public final class MainExitLoginRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
