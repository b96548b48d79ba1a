/*
 * Builds the request that edits one personal honour record. The constructor fills an info bean
 * with the id, time, name and description and attaches it to the update body. getEntity copies the
 * common parameters, adds the login group, user name, token and operation code, and serializes the
 * body.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TAddPersonAchieveInfoBean;
import com.dratabex.rbean.main.tutor.TUpdatePersonAchieveReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 修改个人荣誉请求api
 * 
 */
public final class UpdatePersonAchieveRequest extends BaseRequest {

	/**
	 * operation
	 */
	private String operation = "10040";

	/**
	 * 请求body体
	 */
	private final TUpdatePersonAchieveReqBean request = new TUpdatePersonAchieveReqBean();

	/**
	 * 荣誉infobean
	 */
	private final TAddPersonAchieveInfoBean infoBean = new TAddPersonAchieveInfoBean();

	/**
	 * 构造函数
	 * 
	 * @param achievement_id
	 * @param take_time
	 * @param achievement_name
	 * @param description
	 */
	public UpdatePersonAchieveRequest(Long achievement_id, Long take_time,
			String achievement_name, String description) {

		// Each value is stored unchanged. Nothing here checks for nulls or for an empty name or
		// description.
		this.infoBean.setAchievement_id(achievement_id);
		this.infoBean.setTake_time(take_time);
		this.infoBean.setAchievement_name(achievement_name);
		this.infoBean.setDescription(description);

		// The body refers to the infoBean filled above, so those four values are serialized with
		// it.
		this.request.setInfobean(this.infoBean);
	}

	/**
	 * 填充packet body
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		// The copy runs before the login setters, so the group, user name, token and operation set
		// below are the values that stay.
		try {
			// 填充公共参数
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request, BaseReqBean.class);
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
			// Errors are printed and null is returned in place of an entity.
			ex.printStackTrace();
		}
		return entity;
	}
}
