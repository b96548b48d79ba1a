/*
 * Builds the body of the request that clears all footprints. Nothing is taken from the caller.
 * getEntity fills the request bean from fillBaseReq() via cpoyObjAttr, adds session fields and the
 * operation code when DataCener is present, and returns the buildEntity result.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherEmptyFootprintsListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 清空家长对其留下的足迹
 *
 */
public final class TeacherEmptyFootprintsRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "10027";
	/**
	 * 请求实体类bean
	 */
	private final TeacherEmptyFootprintsListReqBean request = new TeacherEmptyFootprintsListReqBean();
	
	/**
	 * 构造方法——清空足迹
	 */
	public TeacherEmptyFootprintsRequest() {
		super();
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			// Any exception from here down is caught below, leaving getEntity to return null.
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

		return se;
	}
}
