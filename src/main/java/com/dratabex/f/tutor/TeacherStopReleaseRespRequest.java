/*
 * Maps the stop-release reply to the shared BaseRespBean, like the other code-only replies here;
 * it is final.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 停止发布的响应：返回码和错误说明。
 */
public final class TeacherStopReleaseRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
