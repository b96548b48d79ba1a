/*
 * Builds the HTTP body for a logout call. getEntity fills one bean with the base fields from
 * fillBaseReq, then the group, login name, token and this class's operation code, and hands the
 * bean to buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.MainExitLoginReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 退出登录
 * @ClassName: MainExitLoginRequest
 */
public final class MainExitLoginRequest extends BaseRequest {
	/**
	 * Written to the bean as its operation, but only when DataCener.getInstance() returns a
	 * non-null instance.
	 */
	private String operationCode = "1003";

	private final MainExitLoginReqBean request = new MainExitLoginReqBean();

	/**
	 * 退出登录
	 * @Title: MainExitLoginRequest
	 */
	public MainExitLoginRequest() {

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
			entity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when anything inside the try block threw, so callers must check for null before
		// sending.
		return entity;
	}

}
