/*
 * Builds the HTTP body for the details of one demand from the teacher's browsing list, picked by
 * browse id. The id is set at construction. getEntity adds the common fields, the session fields
 * and the operation code, then serialises with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewedDetailReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员浏览查看的某条需求的详细信息
 * @ClassName: TeacherViewedDetailRequest
 */
public final class TeacherViewedDetailRequest extends BaseRequest {
	private String operationCode = "10023";

	private final TeacherViewedDetailReqBean request = new TeacherViewedDetailReqBean();

	/**
	 * 教员浏览查看的某条需求的详细信息
	 * @Title: TeacherViewedDetailRequest
	 */
	public TeacherViewedDetailRequest(Long browse_id) {
		// A null browse_id is stored as is; nothing here checks it.
		request.setBrowse_id(browse_id);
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

			entity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Stays null when the copy, a setter or buildEntity threw.
		return entity;
	}

}
