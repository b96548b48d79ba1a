/*
 * Builds the HTTP body asking for the system's receiving accounts. The request has no parameters
 * of its own, only the base fields, group, login name, token and operation code that getEntity
 * writes before buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewAccountsReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员去查看系统的收款帐号
 * @ClassName: TeacherViewAccountsRequest
 */
public final class TeacherViewAccountsRequest extends BaseRequest {
	private String operationCode = "10011";

	private final TeacherViewAccountsReqBean request = new TeacherViewAccountsReqBean();

	/**
	 * 教员去查看系统的收款帐号
	 * @Title: TeacherViewAccountsRequest
	 */
	public TeacherViewAccountsRequest() {

	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dataCenter = DataCener.getInstance();

			// With no data center, the four session fields keep whatever the copy above left in
			// them, and the body is still built.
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
