/*
 * Has getRespClass return TeachersViewCourseDetailsRespBean, the type the inherited JSON handling
 * fills from the teaching content detail reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeachersViewCourseDetailsRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教学内容详情的响应。
 */
public final class ViewCourseDetailsRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeachersViewCourseDetailsRespBean.class;
	}
}
