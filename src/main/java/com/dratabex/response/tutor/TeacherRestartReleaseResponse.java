/*
 * Maps the republish reply to BaseRespBean, the common code-and-error bean, via getRespClass.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 重新发布的响应：返回码和错误说明。
 */
public final class TeacherRestartReleaseResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
