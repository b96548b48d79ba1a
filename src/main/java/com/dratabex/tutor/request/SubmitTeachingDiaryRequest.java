/*
 * Builds the HTTP body for submitting a teaching diary. Unlike the other add requests, the caller
 * builds the diary info bean, and the constructor hands it to request as given. getEntity merges
 * the base fields, sets the group, the login user name, the token and operation code 15005, then
 * serializes request.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeachersSubmitTeachingDiaryBean;
import com.dratabex.rbean.main.tutor.TeachersSubmitTeachingDiaryReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 提交上课日记请求
 *
 */
public final class SubmitTeachingDiaryRequest extends BaseRequest {
	//==============构造参数==========================================
	/* 请求业务对象 */
	private final TeachersSubmitTeachingDiaryReqBean request = new TeachersSubmitTeachingDiaryReqBean();
	
	/* 操作码 */
	private String operationCode = "15005";
	
	
	//==============协议参数==========================================
	
	/**
	 * 提交上课日记请求构造函数
	 * @param infoBean 上课日记内容
	 */
	public SubmitTeachingDiaryRequest(TeachersSubmitTeachingDiaryBean infoBean) {
		/* 填充请求业务对象 */
		request.setInfobean(infoBean);
	}
	

	/**
	 * Nothing here fills or checks the diary bean, so its contents are whatever the caller set
	 * before getEntity runs.
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			
			 
			// Runs before the session setters, so they decide the final values of the shared
			// fields.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// If DataCener is absent, the diary is sent without the group, user name, token or
			// operation.
			if (null != dataCener ) {
				
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCener.getLoginUsername());
				request.setToken(dataCener.getToken());
				request.setOperation(operationCode);
			}
			
			entity = buildEntity(request);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is null after a caught Exception.
		return entity;
	}

}
