/*
 * Builds the paged request for recruitment listings that the teacher has messages on. The
 * constructor stores offset and count on the request bean. getEntity applies the fillBaseReq()
 * fields through cpoyObjAttr, adds group, user name, token and operation code when DataCener is
 * available, and returns the buildEntity result.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherMessageRecruitmentListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 老师获取消息的家长招聘列表
 *
 */
public final class TeacherMessageRecruitmentListRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "14004";
	/**
	 * 请求实体类bean
	 */
	private final TeacherMessageRecruitmentListReqBean request = new TeacherMessageRecruitmentListReqBean();

	/**
	 * 构造方法——家长招聘列表
	 * @param offset 偏移量
	 * @param count 查询条数
	 */
	public TeacherMessageRecruitmentListRequest(Long offset,Long count) {
		super();
		// Offset and count are stored unchecked, so null or negative values reach the body as
		// given.
		this.request.setOffset(offset);
		this.request.setCount(count);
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

			// Built even when the DataCener instance was null, in which case it carries no session
			// fields.
			se = buildEntity(this.request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return se;
	}
}
