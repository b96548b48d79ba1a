/*
 * Builds the request that edits one teaching-experience entry. The constructor fills an info bean
 * with the entry id, start and end times, address and description and attaches it to the update
 * body. getEntity copies the common parameters, adds group, user name, token and operation code,
 * then serializes the body.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TAddTeachingExperienceInfoBean;
import com.dratabex.rbean.main.tutor.TUpdateTeachingExperienceReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 修改授课经验请求api
 * 
 */
public final class UpdateTeachingExperienceRequest extends BaseRequest {

	/**
	 * operation
	 */
	private String operation = "10032";

	/**
	 * 请求body体
	 */
	private final TUpdateTeachingExperienceReqBean request = new TUpdateTeachingExperienceReqBean();

	/**
	 * Holds the edited entry, using the add-experience bean type, which here also carries the id
	 * of the entry being changed.
	 */
	private TAddTeachingExperienceInfoBean infoBean = new TAddTeachingExperienceInfoBean();

	/**
	 * 构造函数
	 * 
	 * @param teach_experience_id
	 * @param start_time
	 * @param end_time
	 * @param address
	 * @param description
	 */
	public UpdateTeachingExperienceRequest(Long teach_experience_id,
			Long start_time, Long end_time, String address, String description) {

		this.infoBean.setTeach_experience_id(teach_experience_id);
		this.infoBean.setStart_time(start_time);
		// The start and end values are stored as given. Nothing here checks that end_time is not
		// before start_time, or that either is non-null.
		this.infoBean.setEnd_time(end_time);
		this.infoBean.setAddress(address);
		this.infoBean.setDescription(description);
		
		this.request.setInfobean(this.infoBean);
	}

	/**
	 * 填充packet body
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		// Copying the common parameters first lets the login setters below have the final say on
		// the fields they set.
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
			// Any exception is printed and null is returned.
			ex.printStackTrace();
		}
		return entity;
	}
}
