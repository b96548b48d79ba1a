/*
 * Builds the body of the recommended-list request, which takes no arguments. getEntity merges the
 * base request fields into request, sets the group, the login user name and operation code 12000,
 * and serializes it. No token is set, unlike the other list requests in this package.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TAppRecommendedListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 推荐列表请求
 * 
 */

public final class RecommendedListRequest extends BaseRequest {
	//==============构造参数==========================================
	
	/* 操作码 */
	private String operationCode = "12000";
	
	/* 请求业务对象 */
	private final TAppRecommendedListReqBean request = new TAppRecommendedListReqBean();
	
	
	//==============协议参数==========================================
	
	/**
	 * 推荐列表构造函数
	 */
	public RecommendedListRequest() {
	}

	

	/**
	 * Each call refreshes the base and session fields on the single request instance.
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			


			// Comes before the setters, which override the fields they share with the base
			// request.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// Without a DataCener instance only the base fields are sent.
			if (null != dataCener) {
				
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCener.getLoginUsername());
				request.setOperation(operationCode);
			}
			
			entity = buildEntity(request);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is null if an Exception was caught above.
		return entity;
	}

	

}
