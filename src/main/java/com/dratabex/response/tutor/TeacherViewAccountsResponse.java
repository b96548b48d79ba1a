/*
 * Tells the inherited JSON handling to build a TeacherViewAccountsRespBean from the tutor account
 * list reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherViewAccountsRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教师账户列表的响应。
 */
public final class TeacherViewAccountsResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherViewAccountsRespBean.class;
	}
}
