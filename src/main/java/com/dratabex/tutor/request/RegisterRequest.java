/*
 * Builds the registration request body. The constructor keeps the user name in a field and sets
 * the password, validation code and user id on request. getEntity merges the base fields, then
 * sets the group, the stored user name and operation code 1001, with no token, and serializes
 * request through buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.MainRegisterReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 注册请求
 * 
 */

public final class RegisterRequest extends BaseRequest {
	//==============构造参数==========================================
	/* 操作码 */
	private String operationCode = "1001"; // 注册
	
	/* 请求业务对象 */
	private final MainRegisterReqBean request = new MainRegisterReqBean();
	
	/* 用户名 */
	private String userName = null;
	
	//==============协议参数==========================================
	

	/**
	 * 注册请求构造函数
	 * @param userName 用户名
	 * @param password 密码
	 * @param validateCode 验证码
	 * @param userId 唯一标识
	 */
	public RegisterRequest(String userName, String password,
			String validateCode, String userId) {
		// Stored in a field and set on request only inside getEntity, after the copy step, so it
		// replaces any user name carried over. If getInstance returns null, it is never set.
		this.userName = userName;// 用户名

		/* 填充请求业务对象 */
		request.setPassword(password); // 密码
		request.setValidatecode(validateCode); // 验证码
		request.setUserid(userId); // 用户身份ID
	}
	

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			
			// Runs before the setters below, so the constructor's user name wins over any user
			// name in the base fields.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);

			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// DataCener is checked even though this branch reads nothing from it except for the
			// null test.
			if (null != dataCener) {
				
				request.setGroup(AppConfig.getGroup());
				request.setUserName(userName);
				request.setOperation(operationCode);
			}
			
			entity = buildEntity(request);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is null if an Exception occurred during building.
		return entity;
	}

}
