/*
 * Asks for unread system messages with operation 40003 and sends them to the Comet server address
 * from ServerUrlRequest. The bean gets the device fields, then the group, login user name, token
 * and operation.
 */
package com.dratabex.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.GetSystemUnreadMsgReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 获取系统消息请求
 */
public final class SystemUnreadMsgRequest extends ServerUrlRequest {
	private final GetSystemUnreadMsgReqBean request = new GetSystemUnreadMsgReqBean();
	private String operation = "40003";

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
			// A call without a DataCener still signs and serializes the bean; only the group,
			// user, token and operation are not set here.
			entity = buildEntity(request);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return entity;
	}

}
