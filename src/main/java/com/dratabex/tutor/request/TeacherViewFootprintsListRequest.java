/*
 * Builds the HTTP body for a paged list of demands the teacher has looked at. offset and count are
 * fixed at construction. getEntity writes the base fields, then group, login name and token, then
 * the operation code, and returns buildEntity's result.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewFootprintsListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员去查看看过的需求信息列表
 * @ClassName: TeacherViewFootprintsListRequest
 */
public final class TeacherViewFootprintsListRequest extends BaseRequest {
	private String operationCode = "10025";

	private final TeacherViewFootprintsListReqBean request = new TeacherViewFootprintsListReqBean();

	/**
	 * 教员去查看看过的需求信息列表
	 * @Title: TeacherViewFootprintsListRequest
	 */
	public TeacherViewFootprintsListRequest(Long offset, Long count) {
		// Stored as given; nothing here rejects null or negative values.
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

			// Reached only when the copy and the setters did not throw; otherwise entity stays
			// null.
			entity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

}
