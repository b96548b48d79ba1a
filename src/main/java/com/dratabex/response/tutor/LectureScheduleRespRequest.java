/*
 * Directs the inherited JSON handling to parse the my-timetable reply into PCheckScheduleRespBean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.PCheckScheduleRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 我的课表的响应。
 */
public final class LectureScheduleRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return PCheckScheduleRespBean.class;
	}
}
