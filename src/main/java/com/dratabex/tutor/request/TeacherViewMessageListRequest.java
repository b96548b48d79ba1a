/*
 * Builds the HTTP body for a page of in-site messages. The constructor fixes offset and count on
 * the request bean. getEntity adds the base fields and, when a data center exists, the group,
 * login name, token and operation code before buildEntity serialises the bean.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewMessageListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员去查看站内信列表
 * @ClassName: TeacherViewMessageListRequest
 */
public final class TeacherViewMessageListRequest extends BaseRequest {
	/**
	 * An instance field rather than a constant, read once on each getEntity call that finds a data
	 * center.
	 */
	private String operationCode = "10020";

	private final TeacherViewMessageListReqBean request = new TeacherViewMessageListReqBean();

	/**
	 * 教员去查看站内信列表
	 * @Title: TeacherViewMessageListRequest
	 */
	public TeacherViewMessageListRequest(Long offset, Long count) {
		request.setOffset(offset);
		request.setCount(count);
	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dataCenter = DataCener.getInstance();

			if (dataCenter != null) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
				request.setOperation(operationCode);
			}

			// The same bean is reused on every call, so a second call rebuilds it with fresh
			// session values.
			entity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

}
