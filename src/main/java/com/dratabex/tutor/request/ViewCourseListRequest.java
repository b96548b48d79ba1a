/*
 * Builds a paged course-list request. The constructor sets the offset and count on request.
 * getEntity merges the base request fields, then sets the group, the login user name, the token
 * and operation code 15001, and serializes request with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeachersViewCourseListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 查看课程列表请求
 * 
 */
public final class ViewCourseListRequest extends BaseRequest {
	// ==============构造参数==========================================
	/* 请求业务对象 */
	private final TeachersViewCourseListReqBean request = new TeachersViewCourseListReqBean();

	/* 操作码 */
	private String operationCode = "15001";

	// ==============协议参数==========================================

	/**
	 * 查看课程列表构造函数
	 * 
	 * @param offset 偏移量
	 * @param count 返回行数
	 */
	public ViewCourseListRequest(Long offset, Long count) {
		/* 填充请求业务对象 */
		request.setOffset(offset);
		// Offset and count are boxed Longs, passed through without range or null checks.
		request.setCount(count);
	}

	/**
	 * The paging values stay fixed for this instance; a new object is needed for another page.
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();

			// Must precede the session setters, which overwrite the fields they share with the
			// base request.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);

			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// If DataCener is null, the page request goes out without session fields.
			if (null != dataCener) {

				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCener.getLoginUsername());
				request.setToken(dataCener.getToken());
				request.setOperation(operationCode);
			}

			entity = buildEntity(request);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is null if an Exception occurred while building.
		return entity;
	}

}
