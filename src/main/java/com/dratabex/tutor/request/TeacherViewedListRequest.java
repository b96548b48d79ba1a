/*
 * Builds the HTTP body for a page of demands the teacher has viewed. offset and count come from
 * the constructor. getEntity adds the base fields, the session values and the operation code
 * before buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewedListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员去查看看过的需求信息列表
 * @ClassName: TeacherViewedListRequest
 */
public final class TeacherViewedListRequest extends BaseRequest {
	private String operationCode = "10021";

	private final TeacherViewedListReqBean request = new TeacherViewedListReqBean();

	/**
	 * 教员去查看看过的需求信息列表
	 * @Title: TeacherViewedListRequest
	 */
	public TeacherViewedListRequest(Long offset, Long count) {
		// Passed through as given. For example, offset 0 and count 20 stay 0 and 20, and a null is
		// not replaced.
		request.setOffset(offset);
		request.setCount(count);
	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			// Copies first so the session values written below are the ones left on the bean.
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
