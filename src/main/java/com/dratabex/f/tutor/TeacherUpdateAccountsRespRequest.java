/*
 * Maps the account update reply to the shared BaseRespBean; because it is final, this mapping
 * cannot be overridden.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 更新收款账户的响应：只带返回码。
 */
public final class TeacherUpdateAccountsRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
