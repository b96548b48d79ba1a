/*
 * Builds the body of the request that restarts one of the teacher's published courses. The
 * constructor records the course id. getEntity applies the fillBaseReq() fields and the session
 * values from DataCener to the request bean and returns the entity that buildEntity produces.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherRestartReleaseReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 老师重新启动某一发布
 *
 */
public final class TeacherRestartReleaseRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "11006";
	/**
	 * 请求实体类bean
	 */
	private final TeacherRestartReleaseReqBean request = new TeacherRestartReleaseReqBean();

	/**
	 * 构造方法——老师重新启动某一发布
	 * @param course_id 课程id
	 */
	public TeacherRestartReleaseRequest(Long course_id) {
		super();
		// The course id is the only caller-supplied field and is stored without a null or range
		// check.
		this.request.setCourse_id(course_id);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			// If DataCener.getInstance() is null, the group, user name, token and operation code
			// are all left unset.
			if (dc != null) {
				this.request.setGroup(AppConfig.getGroup());
				this.request.setUserName(dc.getLoginUsername());
				this.request.setToken(dc.getToken());
				this.request.setOperation(this.operationCode);
			}

			se = buildEntity(this.request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return se;
	}
}
