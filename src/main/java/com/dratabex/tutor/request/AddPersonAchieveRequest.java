/*
 * Builds the HTTP body for adding a personal achievement. The constructor puts the take time,
 * achievement name and description into infoBean and attaches it to request. getEntity later
 * merges the base request fields, then adds the group, the login user name, the token and
 * operation code 10039 from the session, and serializes request with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TAddPersonAchieveInfoBean;
import com.dratabex.rbean.main.tutor.TAddPersonAchieveReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 添加个人成就请求
 *
 */
public final class AddPersonAchieveRequest extends BaseRequest {
	//==============构造参数==========================================
	/* 操作码 */
	private String operationCode = "10039";
	/* 请求业务对象 */
	private final TAddPersonAchieveReqBean request = new TAddPersonAchieveReqBean();
	/* 请求业务参数 */
	private final TAddPersonAchieveInfoBean infoBean = new TAddPersonAchieveInfoBean();
	
	
	//==============请求参数==========================================
	
	/**
	 * 添加个人成就请求构造函数
	 * @param takeTime 获得时间
	 * @param achievementName 成就名称
	 * @param description 成就描述 
	 */
	public AddPersonAchieveRequest(Long takeTime, String achievementName, String description) {
		/* 填充infoBean */
		infoBean.setTake_time(takeTime);
		infoBean.setAchievement_name(achievementName);
		infoBean.setDescription(description);
		
		/* 填充请求业务对象 */
		request.setInfobean(infoBean);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			// The base fields are produced fresh on every call, so each call to getEntity picks up
			// the current base state.
			BaseReqBean reqBean = fillBaseReq();
			
			 
			// Runs before the setters below, so any group, user name, token or operation it
			// carries into request are replaced by the session values.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// If getInstance returns null, the four session fields are skipped but the entity is
			// still built and returned.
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
		// This is null when any Exception is thrown inside the try, because the catch only prints
		// the stack trace.
		return entity;
	}
	
}
