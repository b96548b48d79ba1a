/*
 * Builds the HTTP body for sending a message about one demand. The constructor puts the demand id
 * and message text into an info bean and attaches it to the request bean. getEntity wraps it with
 * base fields, session values and the operation code before buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeachersOneLiveMessageInfoBean;
import com.dratabex.rbean.main.tutor.TeachersOneLiveMessageReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员对某条需求发送留言
 * @ClassName: TeachersOneLiveMessageRequest
 */
public final class TeachersOneLiveMessageRequest extends BaseRequest {

	private String operationCode = "14007";

	private final TeachersOneLiveMessageReqBean request = new TeachersOneLiveMessageReqBean();
	private final TeachersOneLiveMessageInfoBean info = new TeachersOneLiveMessageInfoBean();

	public TeachersOneLiveMessageRequest(Long demand_id, String content) {
		info.setDemand_id(demand_id);
		// The content is stored as given; no length or empty check happens here.
		info.setContent(content);
		request.setInfobean(info);
	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			// Done before the session setters, so their values win over anything the copy writes
			// to the same fields.
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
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
