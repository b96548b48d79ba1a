/*
 * Names TeacherAddAccountsRespBean as the response class for a new card; the class and method are
 * final, so the mapping is fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TeacherAddAccountsRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 添加教师账号（银行卡）的响应：新卡的 id。
 */
public final class TeacherAddAccountsRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherAddAccountsRespBean.class;
	}
}
