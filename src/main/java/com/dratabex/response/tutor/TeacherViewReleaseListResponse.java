/*
 * Returns TeacherViewReleaseListRespBean, the class the inherited JSON handling creates from the
 * teaching demand (release) list reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherViewReleaseListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教学需求（发布）列表的响应。
 */
public final class TeacherViewReleaseListResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherViewReleaseListRespBean.class;
	}
}
