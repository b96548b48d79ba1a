/*
 * Asks for unread KF messages with operation 40004 and sends them to the Comet server address from
 * ServerUrlRequest. The body carries the device fields, group, login user name and token.
 */
package com.dratabex.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.GetKFUnreadMsgReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 获取KF消息请求
 */
public final class KfUnreadMsgRequest extends ServerUrlRequest {
	private final GetKFUnreadMsgReqBean request = new GetKFUnreadMsgReqBean();
	private String operation = "40004";

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			// Base fields go in first, so the group, user name, token and operation set after them
			// take precedence.
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			if (dc != null) {

				// 业务标志
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dc.getLoginUsername());
				request.setToken(dc.getToken());
				request.setOperation(operation);
			}
			entity = buildEntity(request);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return entity;
	}

}
