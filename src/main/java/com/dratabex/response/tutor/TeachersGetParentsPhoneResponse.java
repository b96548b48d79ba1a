/*
 * Returns TeachersGetParentsPhoneRespBean, so the inherited JSON handling parses the parent phone
 * number reply into that bean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeachersGetParentsPhoneRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 获取家长电话的响应：电话号码。
 */
public final class TeachersGetParentsPhoneResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeachersGetParentsPhoneRespBean.class;
	}
}
