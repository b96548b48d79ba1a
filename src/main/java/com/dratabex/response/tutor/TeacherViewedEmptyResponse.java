/*
 * Maps the reply to clearing the viewed-by list onto TEmptyBeAccessedRespBean through
 * getRespClass.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TEmptyBeAccessedRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 清空被浏览列表的响应：只带返回码。
 */
public final class TeacherViewedEmptyResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TEmptyBeAccessedRespBean.class;
	}
}
