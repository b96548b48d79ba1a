/*
 * Names TSearchStudentOptionListRespBean as the response class for every filtered student page;
 * the class and method are final, so it is fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TSearchStudentOptionListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 按条件检索学生列表的响应（分页）。
 */
public final class TSearchStudentOptionListRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TSearchStudentOptionListRespBean.class;
	}
}
