/*
 * Builds the HTTP body for a student's detailed profile, chosen by the person id given to the
 * constructor. getEntity adds the base fields, the session values and the operation code, then
 * calls buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewStudentDetailReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员查看学生的详细资料
 * @ClassName: TeacherViewStudentDetailRequest
 */
public final class TeacherViewStudentDetailRequest extends BaseRequest {
	private String operationCode = "14006";

	private final TeacherViewStudentDetailReqBean request = new TeacherViewStudentDetailReqBean();

	/**
	 * 教员查看学生的详细资料
	 * @Title: TeacherViewStudentDetailRequest
	 */
	public TeacherViewStudentDetailRequest(Long person_id) {
		// The person_id parameter goes to setPersonid, which has no underscore, and is stored
		// without any check.
		request.setPersonid(person_id);
	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dataCenter = DataCener.getInstance();

			if (dataCenter != null) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
				request.setOperation(operationCode);
			}

			// Each call rebuilds from the same bean, so it picks up the token current at that
			// moment.
			entity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

}
