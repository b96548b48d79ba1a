/*
 * Requests an upload credential with operation 1007 for the upload type given to the constructor.
 * getEntity adds the device fields, group, login user name and token, then signs and serializes
 * the bean.
 */
package com.dratabex.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.login.UpTokenReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 获取上传凭证请求
 *
 */
public final class UploadTokenRequest extends BaseRequest {
	private final UpTokenReqBean request = new UpTokenReqBean();
	private String operation = "1007";

	public UploadTokenRequest(String type) {
		
		request.setUploadtype(type);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			if (dc != null) {

				// 业务标志
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dc.getLoginUsername());
				request.setToken(dc.getToken());
				request.setOperation(operation);
			}
			// Returns null, after printing the trace, if anything above throws.
			entity = buildEntity(request);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return entity;
	}
}
