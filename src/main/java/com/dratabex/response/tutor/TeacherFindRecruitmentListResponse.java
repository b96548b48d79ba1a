/*
 * Names TeacherFindRecruitmentListRespBean as the type the inherited JSON handling creates from a
 * page of the published demand list.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherFindRecruitmentListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 发布（需求）列表的响应（分页）。
 */
public final class TeacherFindRecruitmentListResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherFindRecruitmentListRespBean.class;
	}
}
