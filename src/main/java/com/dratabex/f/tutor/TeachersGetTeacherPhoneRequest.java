/*
 * Names TeachersGetTeacherPhoneRespBean as the response class for the phone lookup; the final
 * method keeps it fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TeachersGetTeacherPhoneRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 获取客服电话的响应：电话号码。
 */
public final class TeachersGetTeacherPhoneRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeachersGetTeacherPhoneRespBean.class;
	}
}
