/*
 * Points the inherited JSON handling at TeachersViewTeachingDiaryRespBean when parsing a page of
 * the teaching diary list reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeachersViewTeachingDiaryRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教学日记列表的响应（分页）。
 */
public final class ViewTeachingDiaryRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeachersViewTeachingDiaryRespBean.class;
	}
}
