/*
 * Names TeacherViewRecruitmentDetailRespBean as the type the inherited JSON handling builds from
 * the demand detail reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherViewRecruitmentDetailRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 需求详情的响应。
 */
public final class TeacherViewRecruitmentDetailResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherViewRecruitmentDetailRespBean.class;
	}
}
