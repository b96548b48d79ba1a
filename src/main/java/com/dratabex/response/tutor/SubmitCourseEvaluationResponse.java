/*
 * Maps the course evaluation submission reply to BaseRespBean through the overridden getRespClass.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 课程评价的响应：只带返回码。
 */
public final class SubmitCourseEvaluationResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
