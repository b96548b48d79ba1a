/*
 * Has the personal profile reply parsed into TeacherViewInformationRespBean, the class this
 * handler's getRespClass returns.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherViewInformationRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 个人资料的响应。
 */
public final class TeacherViewInformationResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherViewInformationRespBean.class;
	}
}
