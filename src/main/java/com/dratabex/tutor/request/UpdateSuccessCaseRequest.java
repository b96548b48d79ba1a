/*
 * Builds the request that edits one success case. The constructor fills an info bean with the case
 * id, name, grade, school name and description and hangs it on the update body. getEntity copies
 * the common parameters, adds group, user name, token and operation code, and serializes the body.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TAddSuccessCaseInfoBean;
import com.dratabex.rbean.main.tutor.TUpdateSuccessCaseReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 修改成功案例请求api
 * 
 */
public final class UpdateSuccessCaseRequest extends BaseRequest {

	/**
	 * operation
	 */
	private String operation = "10036";

	/**
	 * 请求body体
	 */
	private final TUpdateSuccessCaseReqBean request = new TUpdateSuccessCaseReqBean();

	/**
	 * Holds the edited case. The add-case bean type is reused here and also carries the id of the
	 * case being changed.
	 */
	private final TAddSuccessCaseInfoBean infoBean = new TAddSuccessCaseInfoBean();

	/**
	 * 构造函数
	 * 
	 * @param successCaseId
	 * @param name
	 * @param grade
	 * @param school_name
	 * @param description
	 */
	public UpdateSuccessCaseRequest(Long successCaseId, String name,
			String grade, String school_name, String description) {

		// Values are stored unchanged, with no null or empty checks.
		this.infoBean.setSuccessful_case_id(successCaseId);
		this.infoBean.setName(name);
		this.infoBean.setGrade(grade);
		this.infoBean.setSchool_name(school_name);
		this.infoBean.setDescription(description);

		this.request.setInfobean(this.infoBean);
	}

	/**
	 * 填充packet body
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		// The common copy precedes the explicit setters, so the setters' values are the ones the
		// body keeps.
		try {
			// 填充公共参数
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			// 用户登录里面的信息
			DataCener dataCener = DataCener.getInstance();
			if (null != dataCener) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCener.getLoginUsername());
				request.setToken(dataCener.getToken());
				request.setOperation(operation);
			}
			entity = buildEntity(this.request);
		} catch (Exception ex) {
			// On failure the trace is printed and getEntity returns null.
			ex.printStackTrace();
		}
		return entity;
	}
}
