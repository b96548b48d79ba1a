/*
 * Directs the inherited JSON handling to parse the tutor's one-line introduction reply into
 * TeacherOneMessageRespBean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherOneMessageRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教师一句话介绍的响应。
 */
public final class TeacherOneMessageResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherOneMessageRespBean.class;
	}
}
