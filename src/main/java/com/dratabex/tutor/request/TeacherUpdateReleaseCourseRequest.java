/*
 * Builds the HTTP body for editing one published course. The constructor stores the five course
 * values in an info bean and attaches it to the request bean. getEntity later adds the base
 * fields, the session fields and the operation code around it, and serialises the whole bean
 * through buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherUpdateReleaseCourseInfoBean;
import com.dratabex.rbean.main.tutor.TeacherUpdateReleaseCourseReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员修改课程信息
 * @ClassName: TeacherUpdateReleaseCourseRequest
 */
public final class TeacherUpdateReleaseCourseRequest extends BaseRequest {
	private String operationCode = "11004";

	private final TeacherUpdateReleaseCourseReqBean request = new TeacherUpdateReleaseCourseReqBean();
	private final TeacherUpdateReleaseCourseInfoBean info = new TeacherUpdateReleaseCourseInfoBean();

	/**
	 * 教员修改课程信息
	 * @Title: TeacherUpdateReleaseCourseRequest
	 */
	public TeacherUpdateReleaseCourseRequest(Long course_id, Long price, String teachingmethod, String teachingtime, String teach_address_code) {
		info.setCourse_id(course_id);
		info.setPrice(price);
		info.setTeachingmethod(teachingmethod);
		info.setTeachingtime(teachingtime);
		info.setTeach_address_code(teach_address_code);
		// Attached once here, and no method in this class changes info afterwards, so the five
		// values stay as they were given.
		request.setInfobean(info);
	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			// Runs before the session setters, so they overwrite any group, user name, token or
			// operation the copy writes.
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dataCenter = DataCener.getInstance();

			if (dataCenter != null) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
				request.setOperation(operationCode);
			}

			entity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

}
