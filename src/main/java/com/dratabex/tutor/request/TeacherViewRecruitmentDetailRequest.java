/*
 * Builds the HTTP body for the details of one recruitment demand, picked by the demand id given to
 * the constructor. getEntity adds the base fields, group, login name, token and operation code,
 * then serialises through buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewRecruitmentDetailReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员查看需求招生的详细资料
 * @ClassName: TeacherViewRecruitmentDetailRequest
 */
public final class TeacherViewRecruitmentDetailRequest extends BaseRequest {
	private String operationCode = "14001";

	private final TeacherViewRecruitmentDetailReqBean request = new TeacherViewRecruitmentDetailReqBean();

	/**
	 * 教员查看需求招生的详细资料
	 * @Title: TeacherViewRecruitmentDetailRequest
	 */
	public TeacherViewRecruitmentDetailRequest(Long demand_id) {
		// The id is the only per-request value; a null id is stored as is.
		request.setDemand_id(demand_id);
	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dataCenter = DataCener.getInstance();

			// Without a data center the body is still built, just without the session values
			// written below.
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
