/*
 * Builds the body of the behaviour-count request. getEntity passes the fillBaseReq() result, the
 * request bean and BaseReqBean.class to BaseReqBean.cpoyObjAttr, then adds session fields and the
 * operation code from DataCener, and serializes the bean with buildEntity; the constructor takes
 * no arguments.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.BeHaviourCountsReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 获取行为次数 
 *
 */
public final class BehaviourCountsRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "10004";
	/**
	 * 请求实体类bean
	 */
	private final BeHaviourCountsReqBean request = new BeHaviourCountsReqBean();

	/**
	 * 构造方法——获取行为次数
	 */
	public BehaviourCountsRequest() {
		super();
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
				// Unlike the other session fields, this one is read through getLoginResponse(); if
				// that returns null, the exception is caught below and getEntity returns null.
				this.request.setUniqueuserid(dc.getLoginResponse().getUniqueuserid());
				this.request.setToken(dc.getToken());
				this.request.setOperation(this.operationCode);
			}

			se = buildEntity(this.request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null whenever any step in the try block threw.
		return se;
	}
}
