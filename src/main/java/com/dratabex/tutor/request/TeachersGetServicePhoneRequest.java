/*
 * Builds the HTTP body asking for the customer service phone number. The class declares no
 * constructor, so it is created with no arguments. getEntity fills the base and session fields and
 * the operation code, then calls buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeachersGetServicePhoneReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员获取客服电话
 * @ClassName: TeachersGetServicePhoneRequest
 */
public final class TeachersGetServicePhoneRequest extends BaseRequest {

	private final TeachersGetServicePhoneReqBean request = new TeachersGetServicePhoneReqBean();
	private String operationCode = "1005";

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			// When this is null, the body is built without the group, login name, token or
			// operation being set here.
			DataCener dataCenter = DataCener.getInstance();

			if (dataCenter != null) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
				request.setOperation(operationCode);
			}

			entity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

}
