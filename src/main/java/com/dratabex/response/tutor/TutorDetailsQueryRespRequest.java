/*
 * Names TutorDetailQueryRespBean, from the person bean package, as the class built from the
 * single-tutor detail reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.person.TutorDetailQueryRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 单个导师详情（家长端）的响应。
 */
public final class TutorDetailsQueryRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TutorDetailQueryRespBean.class;
	}
}
