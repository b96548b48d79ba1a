/*
 * Builds the body of the add-to-collection request. The constructor stores the collected item's id
 * and collect type in an info bean and attaches it to the request bean. getEntity then runs
 * cpoyObjAttr with fillBaseReq(), sets the group, login user name, token and operation code on
 * that same bean, and serializes it with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherCollectInfoBean;
import com.dratabex.rbean.main.tutor.TeacherCollectReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 收藏
 *
 */
public final class TeacherAddCollectRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "10016";
	/**
	 * 请求实体类bean
	 */
	private final TeacherCollectReqBean request = new TeacherCollectReqBean();
	/**
	 * 请求数据类bean
	 */
	private final TeacherCollectInfoBean teacherCollectInfoBean = new TeacherCollectInfoBean();
	
	/**
	 * 构造方法——收藏
	 * @param becollect_id 被收藏id
	 * @param collect_type 收藏类型
	 */
	public TeacherAddCollectRequest(Long becollect_id,String collect_type) {
		super();
		this.teacherCollectInfoBean.setBecollect_id(becollect_id);
		this.teacherCollectInfoBean.setCollect_type(collect_type);
		
		// The info bean is attached only here; getEntity sets no info-bean fields itself.
		this.request.setInfobean(this.teacherCollectInfoBean);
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
			// On any exception the stack trace is printed and getEntity returns null instead of
			// throwing, so callers must handle a null entity.
			e.printStackTrace();
		}

		return se;
	}
}
