/*
 * Supplies TeacherViewFootprintsListRespBean through getRespClass, so the footprints list reply is
 * parsed into that bean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherViewFootprintsListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 足迹列表的响应。
 */
public final class TeacherViewFootprintsListResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherViewFootprintsListRespBean.class;
	}
}
