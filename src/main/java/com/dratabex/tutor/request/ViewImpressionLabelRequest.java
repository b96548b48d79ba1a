/*
 * Builds the request that fetches impression labels. The body carries no fields of its own.
 * getEntity fills in the common parameters, the login group, user name, token and operation code,
 * then serializes the body.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TViewImpressionLabelReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 获取印象标签请求api
 * 
 */
public final class ViewImpressionLabelRequest extends BaseRequest {

	/**
	 * operation
	 */
	private String operation = "10043";

	/**
	 * 请求body体
	 */
	private final TViewImpressionLabelReqBean request = new TViewImpressionLabelReqBean();

	/**
	 * 构造函数
	 * 
	 */
	public ViewImpressionLabelRequest() {

	}

	/**
	 * 填充packet body
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		// The copy comes first, so the group, user name, token and operation set after it are what
		// the body holds.
		try {
			// 填充公共参数
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			// 用户登录里面的信息
			DataCener dataCener = DataCener.getInstance();
			// If there is no DataCener instance, the body is built with only the copied common
			// parameters.
			if (null != dataCener) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCener.getLoginUsername());
				request.setToken(dataCener.getToken());
				request.setOperation(operation);
			}
			entity = buildEntity(this.request);
		} catch (Exception ex) {
			// Errors are printed and getEntity returns null.
			ex.printStackTrace();
		}
		return entity;
	}
}
