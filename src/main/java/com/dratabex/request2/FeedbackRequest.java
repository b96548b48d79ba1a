/*
 * Sends user feedback with operation 1008. The content given to the constructor travels in the
 * bean, and getEntity adds the device fields, group, login user name, token and operation before
 * signing.
 */
package com.dratabex.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.PFeedbackReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 意见反馈请求
 *
 */
public final class FeedbackRequest extends BaseRequest {
	private final PFeedbackReqBean request = new PFeedbackReqBean();
	private String operation = "1008";

	public FeedbackRequest(String content) {
		request.setContent(content);
		
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		// On any failure the stack trace is printed and null is returned, so callers must cope
		// with a missing body.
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
			entity = buildEntity(request);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return entity;
	}
}
