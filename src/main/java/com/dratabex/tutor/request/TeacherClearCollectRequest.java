/*
 * Builds the body of the clear-collection request, which carries no caller arguments. getEntity
 * fills the request bean through cpoyObjAttr and fillBaseReq(), adds session fields and the
 * operation code when DataCener is available, and returns the buildEntity result.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherClearCollectReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 清空收藏
 *
 */
public final class TeacherClearCollectRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "10029";
	/**
	 * 请求实体类bean
	 */
	private final TeacherClearCollectReqBean request = new TeacherClearCollectReqBean();

	/**
	 * 构造方法——清空收藏
	 */
	public TeacherClearCollectRequest() {
		super();
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			// This runs before the setters below, so for any field both of them touch, the
			// setter's value is the one written last.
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
