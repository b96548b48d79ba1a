/*
 * Sends a password reset with operation 1006, carrying the user name, new password and validation
 * code from the constructor. Unlike the logged-in requests, it sets no token and keeps the
 * constructor's user name instead of the login name.
 */
package com.dratabex.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.MainForgetPassWordReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 忘记密码请求
 *
 */
public final class ForgetPasswordRequest extends BaseRequest {
	private final MainForgetPassWordReqBean request = new MainForgetPassWordReqBean();
	private String operation = "1006";

	public ForgetPasswordRequest(String username, String password,String validateCode) {
		request.setPassword(password);
		request.setUserName(username);
		request.setValidatecode(validateCode);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			// Read before the copy, so the constructor's value can be restored once the base
			// fields are in.
			String username = request.getUserName();
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			request.setUserName(username); // 复制基础字段会盖掉构造时给的手机号
			DataCener dc = DataCener.getInstance();
			if (dc != null) {

				// 业务标志
				request.setGroup(AppConfig.getGroup());
				request.setOperation(operation);
			}
			entity = buildEntity(request);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return entity;
	}
}
