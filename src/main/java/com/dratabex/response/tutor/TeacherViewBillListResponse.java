/*
 * Returns TeacherViewBillListRespBean as the class the inherited JSON handling fills from the bill
 * list reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherViewBillListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 账单列表的响应。
 */
public final class TeacherViewBillListResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherViewBillListRespBean.class;
	}
}
