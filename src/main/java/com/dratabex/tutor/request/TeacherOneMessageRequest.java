/*
 * Builds the body of the request that fetches one message thread by recruitment (demand) id. The
 * constructor stores that id on the request bean. getEntity adds the base and session fields plus
 * the operation code, then serializes the bean with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherOneMessageReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 获取某一个消息
 *
 */
public final class TeacherOneMessageRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "14002";
	/**
	 * 请求实体类bean
	 */
	private final TeacherOneMessageReqBean request = new TeacherOneMessageReqBean();
	
	/**
	 * 构造方法——获取某一条消息
	 * @param demand_id 某一条家长招聘
	 */
	public TeacherOneMessageRequest(Long demand_id) {
		super();
		// The demand id is stored unchecked; a null id is sent as null.
		this.request.setDemand_id(demand_id);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			if (dc != null) {
				this.request.setGroup(AppConfig.getGroup());
				this.request.setUserName(dc.getLoginUsername());
				this.request.setToken(dc.getToken());
				this.request.setOperation(this.operationCode);
			}

			se = buildEntity(this.request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null when an exception was caught above; the caller gets no entity rather than an
		// exception.
		return se;
	}
}
