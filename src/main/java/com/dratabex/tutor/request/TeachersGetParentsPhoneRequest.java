/*
 * Builds the HTTP body for fetching a student's parent's phone number, keyed by a trade number and
 * a person unique id. Both are set at construction. getEntity adds the base and session fields and
 * the operation code, then calls buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeachersGetParentsPhoneReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员获取学生家长电话
 * @ClassName: TeachersGetParentsPhoneRequest
 */
public final class TeachersGetParentsPhoneRequest extends BaseRequest {

	private final TeachersGetParentsPhoneReqBean request = new TeachersGetParentsPhoneReqBean();
	private String operationCode = "15007";

	/**
	 * Both strings are stored without checks, so null or empty values reach the bean unchanged.
	 */
	public TeachersGetParentsPhoneRequest(String outTradeNo,
			String personUniqueId) {
		request.setOut_trade_no(outTradeNo);
		request.setPerson_unique_id(personUniqueId);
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
		// Null on any exception inside the try block; a successful build returns buildEntity's
		// entity.
		return entity;
	}

}
