/*
 * Tells the inherited JSON handling to build a TeacherViewedListRespBean from the viewed-by list
 * reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherViewedListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 被浏览列表的响应。
 */
public final class TeacherViewedListResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherViewedListRespBean.class;
	}
}
