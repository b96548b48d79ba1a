/*
 * Builds the login request body. The constructor sets the password and the push user id on
 * request. getEntity merges the base request fields, then sets the group, the login user name from
 * the session and operation code 1000, with no token, and serializes the bean through buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.MainLoginReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 登录请求
 * 
 */

public final class LoginRequest extends BaseRequest {
	//==============构造参数==========================================
	
	/* 操作码 */
	private String operationCode = "1000"; // 登录 
	
	/* 请求业务对象 */
	private final MainLoginReqBean request = new MainLoginReqBean();
	
	
	//==============协议参数==========================================
	
	/**
	 * 登录请求构造函数
	 * @param password 密码
	 * @param pushUserId 推送id
	 */
	public LoginRequest(String password, String pushUserId) {
	
		/* 填充请求业务对象 */
		request.setPassword(password); 
		// The push id is sent with the login, with no check for null.
		request.setPushuserid(pushUserId);
	}

	

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			


			// Runs before the group, user name and operation setters, so those three fields end up
			// with the session values.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// The user name is read from DataCener, so it must be stored there before getEntity is
			// called, or the request goes out without it.
			if (null != dataCener) {
				
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCener.getLoginUsername());
				request.setOperation(operationCode);
			}
			
			entity = buildEntity(request);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is null on any Exception during building.
		return entity;
	}

	

}
