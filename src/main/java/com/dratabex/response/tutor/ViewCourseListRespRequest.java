/*
 * Directs the inherited JSON handling to parse a page of the teaching course list into
 * TeachersViewCourseListRespBean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeachersViewCourseListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教学课程列表的响应（分页）。
 */
public final class ViewCourseListRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeachersViewCourseListRespBean.class;
	}
}
