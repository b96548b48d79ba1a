/*
 * Points the inherited JSON handling at TeacherViewMessageListRespBean when parsing a page of the
 * message list reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherViewMessageListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 留言列表的响应（分页）。
 */
public final class TeacherViewMessageListResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherViewMessageListRespBean.class;
	}
}
