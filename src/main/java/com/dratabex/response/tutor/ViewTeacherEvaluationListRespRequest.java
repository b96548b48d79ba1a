/*
 * getRespClass returns TeachersViewTeacherEvaluationListRespBean, the class the inherited JSON
 * handling builds from a page of tutor evaluations.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeachersViewTeacherEvaluationListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教师评价列表的响应（分页）。
 */
public final class ViewTeacherEvaluationListRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeachersViewTeacherEvaluationListRespBean.class;
	}
}
