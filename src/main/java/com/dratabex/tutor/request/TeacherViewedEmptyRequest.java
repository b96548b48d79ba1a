/*
 * Builds the HTTP body that clears the teacher's list of viewed demands. No arguments are needed.
 * getEntity fills the base fields, group, login name, token and operation code, then serialises
 * the bean.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewedEmptyReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员浏览清空已查阅过的列表
 * @ClassName: TeacherViewedEmptyRequest
 */
public final class TeacherViewedEmptyRequest extends BaseRequest {
	/**
	 * Written on each getEntity call that finds a data center. With no data center, this code does
	 * not set the operation.
	 */
	private String operationCode = "10024";

	private final TeacherViewedEmptyReqBean request = new TeacherViewedEmptyReqBean();

	/**
	 * 教员浏览清空已查阅过的列表
	 * @Title: TeacherViewedEmptyRequest
	 */
	public TeacherViewedEmptyRequest() {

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

			// Runs even when the data center was null, so a body without session values can still
			// be returned.
			entity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

}
