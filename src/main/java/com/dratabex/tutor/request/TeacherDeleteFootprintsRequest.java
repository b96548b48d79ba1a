/*
 * Builds the body of the delete-footprint request for a single footprint id. The constructor
 * stores the id on the request bean. getEntity layers the fillBaseReq() fields, the group, user
 * name, token and operation code onto it, then returns the buildEntity result, or null if anything
 * throws.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherDeleteFootprintsListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 删除家长对其留下的足迹
 *
 */
public final class TeacherDeleteFootprintsRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "10026";
	/**
	 * 请求实体类bean
	 */
	private final TeacherDeleteFootprintsListReqBean request = new TeacherDeleteFootprintsListReqBean();
	
	/**
	 * 构造方法——删除足迹
	 * @param footprint_id 足迹id
	 */
	public TeacherDeleteFootprintsRequest(Long footprint_id) {
		super();
		// The footprint id is the only caller-supplied field; a null id is stored as is.
		this.request.setFootprint_id(footprint_id);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			if (dc != null) {
				this.request.setGroup(AppConfig.getGroup());
				this.request.setUserName(dc.getLoginUsername());
				this.request.setToken(dc.getToken());
				// The operation code is set only inside the DataCener check, so it is missing from
				// the body when the instance is null.
				this.request.setOperation(this.operationCode);
			}

			se = buildEntity(this.request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return se;
	}
}
