/*
 * getRespClass returns TeacherMessageRecruitmentListRespBean, so a page of the
 * demands-with-messages list reply is parsed into that bean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherMessageRecruitmentListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 留言需求列表的响应（分页）。
 */
public final class TeacherMessageRecruitmentListResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherMessageRecruitmentListRespBean.class;
	}
}
