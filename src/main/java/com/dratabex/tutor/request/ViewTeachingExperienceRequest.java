/*
 * Builds the request that lists teaching-experience entries. It takes no arguments. getEntity
 * copies the common parameters, adds group, user name, token and operation code, and serializes
 * the body.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TViewTeachingExperienceReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 授课经验列表请求api
 * 
 */
public final class ViewTeachingExperienceRequest extends BaseRequest {

	/**
	 * operation
	 */
	private String operation = "10034";

	/**
	 * 请求body体
	 */
	private final TViewTeachingExperienceReqBean request = new TViewTeachingExperienceReqBean();

	/**
	 * No arguments are needed, because every value in the body is filled in by getEntity.
	 */
	public ViewTeachingExperienceRequest() {
	}

	/**
	 * 填充packet body
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		// The copy runs first, so the login setters below set the final group, user name, token
		// and operation.
		try {
			// 填充公共参数
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			// 用户登录里面的信息
			DataCener dataCener = DataCener.getInstance();
			if (null != dataCener) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCener.getLoginUsername());
				request.setToken(dataCener.getToken());
				request.setOperation(operation);
			}
			entity = buildEntity(this.request);
		} catch (Exception ex) {
			// On any exception the trace is printed and getEntity returns null.
			ex.printStackTrace();
		}
		return entity;
	}
}
