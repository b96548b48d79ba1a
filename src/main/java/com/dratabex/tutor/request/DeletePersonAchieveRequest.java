/*
 * Builds the HTTP body for deleting a personal achievement by id. The constructor sets the
 * achievement id directly on request. getEntity merges in the base request fields, stamps the
 * group, the login user name, the token and operation code 10041, and passes request to
 * buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TDeletePersonAchieveReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 删除个人成就请求
 *
 */
public final class DeletePersonAchieveRequest extends BaseRequest {
	//==============构造参数==========================================
	/* 操作码 */
	private String operationCode = "10041";
	/* 请求业务对象 */
	private final TDeletePersonAchieveReqBean request = new TDeletePersonAchieveReqBean();
	
	
	//==============请求参数==========================================
	
	/**
	 * 删除个人成就构造函数
	 * @param achievementId 成就id
	 */
	public DeletePersonAchieveRequest(Long achievementId) {
		/* 填充请求业务对象 */
		request.setAchievement_id(achievementId);
	}

	/**
	 * Each call reuses the same request object and sets its session fields again, so repeated
	 * calls reflect the session at the moment of each call.
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			
			 
			// Runs ahead of the session setters, so those setters decide the final values of the
			// fields they touch.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// If there is no DataCener instance, the id is still sent, but without the group, user
			// name, token or operation.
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
		// This is null when an Exception interrupts any step above.
		return entity;
	}
	
}
