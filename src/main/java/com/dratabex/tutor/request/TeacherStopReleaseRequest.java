/*
 * Builds the body of the request that stops one of the teacher's published courses. The
 * constructor stores the course id on the request bean. getEntity adds the fillBaseReq() fields,
 * the session values and the operation code, then returns the buildEntity result.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherStopReleaseReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 老师停止某一发布
 *
 */
public final class TeacherStopReleaseRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "11005";
	/**
	 * 请求实体类bean
	 */
	private final TeacherStopReleaseReqBean request = new TeacherStopReleaseReqBean();

	/**
	 * 构造方法——老师停止某一发布
	 * @param course_id 课程id
	 */
	public TeacherStopReleaseRequest(Long course_id) {
		super();
		// The course id is stored unchecked; a null value passes straight into the body.
		this.request.setCourse_id(course_id);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			if (dc != null) {
				this.request.setGroup(AppConfig.getGroup());
				this.request.setUserName(dc.getLoginUsername());
				this.request.setToken(dc.getToken());
				this.request.setOperation(this.operationCode);
			}

			se = buildEntity(this.request);
		} catch (Exception e) {
			// Only prints the trace; getEntity then returns null instead of rethrowing.
			e.printStackTrace();
		}

		return se;
	}
}
