/*
 * Has the inherited JSON handling build a TeacherViewReleaseEvaluationListRespBean from a page of
 * the evaluation list for a release.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherViewReleaseEvaluationListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 发布的评价列表的响应（分页）。
 */
public final class TeacherViewReleaseEvaluationListResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherViewReleaseEvaluationListRespBean.class;
	}
}
