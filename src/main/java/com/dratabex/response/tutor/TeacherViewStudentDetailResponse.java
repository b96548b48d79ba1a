/*
 * Supplies TeacherViewStudentDetailRespBean as the parse target for the student information reply
 * handled by the inherited JSON code.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeacherViewStudentDetailRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 学生信息的响应。
 */
public final class TeacherViewStudentDetailResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeacherViewStudentDetailRespBean.class;
	}
}
