/*
 * Builds the HTTP body for the teacher's personal and main-page data. There are no request
 * parameters. getEntity fills the bean with base fields, session values and the operation code,
 * then passes it to buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewInformationReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员浏览个人及主页面所需数据
 * @ClassName: TeacherViewInformationRequest
 */
public final class TeacherViewInformationRequest extends BaseRequest {
	private String operationCode = "10018";

	private final TeacherViewInformationReqBean request = new TeacherViewInformationReqBean();

	/**
	 * 教员浏览个人及主页面所需数据
	 * @Title: TeacherViewInformationRequest
	 */
	public TeacherViewInformationRequest() {

	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			// getInstance may return null. The check below handles that by skipping the session
			// fields instead of failing.
			DataCener dataCenter = DataCener.getInstance();

			if (dataCenter != null) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
				request.setOperation(operationCode);
			}

			entity = buildEntity(request);
		} catch (Exception e) {
			// Errors are printed, not rethrown, so a failure shows up only as a null return.
			e.printStackTrace();
		}
		return entity;
	}

}
