/*
 * Builds the HTTP body for a page of settlement records. The constructor stores the paging window,
 * and getEntity adds the base and session fields before serialising through buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewBillListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员去查看结算信息列表
 * @ClassName: TeacherViewBillListRequest
 */
public final class TeacherViewBillListRequest extends BaseRequest {
	private String operationCode = "10028";

	private final TeacherViewBillListReqBean request = new TeacherViewBillListReqBean();

	/**
	 * 教员去查看结算信息列表
	 * @Title: TeacherViewBillListRequest
	 */
	public TeacherViewBillListRequest(Long offset, Long count) {
		// Stored unchecked, nulls included. For example, offset 20 with count 10 is kept as
		// exactly those two numbers, and nothing here checks sign or range.
		request.setOffset(offset);
		request.setCount(count);
	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			// Each getEntity call repeats the copy and the setters on the same bean, so the token
			// written is the one current at call time.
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
