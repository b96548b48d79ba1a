/*
 * Builds the request body for viewing deals. It has no constructor arguments. getEntity merges the
 * base request fields, sets the group, the login user name, the token and operation code 10005,
 * and serializes request through buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeachersViewDealsReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 查看成交请求
 *
 */
public final class ViewDealsRequest extends BaseRequest {
	//==============构造参数==========================================
	/* 请求业务对象 */
	private final TeachersViewDealsReqBean request = new TeachersViewDealsReqBean();
	
	/* 操作码 */
	private String operationCode = "10005";
	
	
	//==============协议参数==========================================
	
	public ViewDealsRequest() {
	}
	

	/**
	 * Everything sent is gathered at call time, since the constructor sets nothing.
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			
			 
			// Runs before the setters, which replace any overlapping values.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// A null DataCener instance leaves only the base fields in the request.
			if (null != dataCener ) {
				
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCener.getLoginUsername());
				request.setToken(dataCener.getToken());
				request.setOperation(operationCode);
			}
			
			entity = buildEntity(request);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is null when an Exception is caught.
		return entity;
	}

}
