/*
 * Builds the body of the request that updates the teacher's personal profile. The constructor
 * attaches the caller's info bean to the request bean. getEntity applies the fillBaseReq() fields
 * through cpoyObjAttr, adds the group, login user name, token and operation code from DataCener,
 * and returns the buildEntity result, or null on any exception.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherUpdateMineInfoBean;
import com.dratabex.rbean.main.tutor.TeacherUpdateMineReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 修改个人信息
 *
 */
public final class TeacherUpdateMineRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "10010";
	/**
	 * 请求实体类bean
	 */
	private final TeacherUpdateMineReqBean request = new TeacherUpdateMineReqBean();

	/**
	 * 构造方法——修改个人信息
	 * @param infobean 个人信息数据bean
	 */
	public TeacherUpdateMineRequest(TeacherUpdateMineInfoBean infobean) {
		super();
		// The caller builds the info bean and passes it in directly; a null argument is accepted
		// here.
		this.request.setInfobean(infobean);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			// Runs before the session setters, so those setters write their fields after whatever
			// this call places on the bean.
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			if (dc != null) {
				this.request.setGroup(AppConfig.getGroup());
				this.request.setUserName(dc.getLoginUsername());
				this.request.setToken(dc.getToken());
				this.request.setOperation(this.operationCode);
			}

			se = buildEntity(this.request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return se;
	}
}
