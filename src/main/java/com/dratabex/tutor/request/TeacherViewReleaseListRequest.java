/*
 * Builds the HTTP body for the list of the teacher's published courses. It takes no arguments.
 * getEntity writes the base fields, group, login name, token and operation code onto one bean and
 * serialises it with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员查看个人已发布课程信息及主页面所需数据
 * @ClassName: TeacherViewReleaseListRequest
 */
public final class TeacherViewReleaseListRequest extends BaseRequest {
	private String operationCode = "11000";

	private final TeacherViewReleaseListReqBean request = new TeacherViewReleaseListReqBean();

	/**
	 * 教员查看个人已发布课程信息及主页面所需数据
	 * @Title: TeacherViewReleaseListRequest
	 */
	public TeacherViewReleaseListRequest() {

	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			// A null instance skips only the four session setters; the copy above has already run.
			DataCener dataCenter = DataCener.getInstance();

			if (dataCenter != null) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
				request.setOperation(operationCode);
			}

			entity = buildEntity(request);
		} catch (Exception e) {
			// Printed and swallowed, so callers see null instead of an exception.
			e.printStackTrace();
		}
		return entity;
	}

}
