/*
 * Maps the information submission reply to the shared BaseRespBean; the class and method are both
 * final.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 提交教师信息的响应：只带返回码。
 */
public final class TeacherSubmitInformationRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
