/*
 * Builds the HTTP body that asks for a validation code for a mobile number. The constructor sets
 * the mobile on request. getEntity merges the base fields, then adds the group, the login user
 * name and operation code 1004, but no token, so it can be built before any token exists.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.MainGetValidateCodeReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 获得验证码请求
 * 
 */

public final class GetValidateCodeRequest extends BaseRequest{
	//==============构造参数==========================================
	/* 操作码 */
	private String operationCode = "1004"; // 获得验证码
	
	/* 请求业务对象 */
	private final MainGetValidateCodeReqBean request = new MainGetValidateCodeReqBean();
	
	//==============协议参数==========================================
	
	/**
	 * 获得验证码请求构造函数
	 * @param mobile 手机号码
	 */
	public GetValidateCodeRequest(String mobile) {
	
		/* 填充请求业务对象 */
		request.setMobile(mobile); // 手机号码

	}

	/**
	 * Unlike the token-bearing requests, this getEntity sets no token field.
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			

			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// The user name still comes from the session here, so it is whatever login name
			// DataCener holds at call time, which may be unset.
			if (null != dataCener) {
				
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCener.getLoginUsername());
				request.setOperation(operationCode);
			}
			
			entity = buildEntity(request);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is null if building threw an Exception.
		return entity;
	}

}
