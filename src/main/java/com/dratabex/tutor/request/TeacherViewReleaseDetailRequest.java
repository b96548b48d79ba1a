/*
 * Builds the HTTP body for one of the teacher's published courses, selected by course id. The id
 * is set in the constructor. getEntity fills the shared fields, the session fields and the
 * operation code, then calls buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseDetailReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员查看个人已发布课程详细信息及主页面所需数据
 * @ClassName: TeacherViewReleaseDetailRequest
 */
public final class TeacherViewReleaseDetailRequest extends BaseRequest {
	private String operationCode = "11001";

	private final TeacherViewReleaseDetailReqBean request = new TeacherViewReleaseDetailReqBean();

	/**
	 * 教员查看个人已发布课程详细信息及主页面所需数据
	 * @Title: TeacherViewReleaseDetailRequest
	 */
	public TeacherViewReleaseDetailRequest(Long course_id) {
		// Stored unchecked; a null id passes straight into the bean.
		request.setCourse_id(course_id);
	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			// Done first so the session setters that follow take precedence over anything the copy
			// writes to the same fields.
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
