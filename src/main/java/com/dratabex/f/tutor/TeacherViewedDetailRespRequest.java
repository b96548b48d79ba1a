/*
 * Names TeacherViewedDetailRespBean as the response class for the viewed details; the final method
 * keeps it fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TeacherViewedDetailRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 查看被浏览详情的响应。
 */
public final class TeacherViewedDetailRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherViewedDetailRespBean.class;
	}
}
