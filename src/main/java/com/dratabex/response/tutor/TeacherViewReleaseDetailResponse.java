/*
 * getRespClass returns TeacherViewReleaseDetailRespBean, so the release detail reply is parsed
 * into that bean by the inherited JSON handling.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherViewReleaseDetailRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 发布详情的响应。
 */
public final class TeacherViewReleaseDetailResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherViewReleaseDetailRespBean.class;
	}
}
