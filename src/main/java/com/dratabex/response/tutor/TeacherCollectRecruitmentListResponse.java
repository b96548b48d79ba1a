/*
 * Has the inherited JSON handling build a TeacherCollectRecruitmentListRespBean from a page of the
 * favourited demand list reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherCollectRecruitmentListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 收藏的需求列表的响应（分页）。
 */
public final class TeacherCollectRecruitmentListResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherCollectRecruitmentListRespBean.class;
	}
}
