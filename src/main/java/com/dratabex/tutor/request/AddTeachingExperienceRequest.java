/*
 * Builds the HTTP body for adding a teaching experience. The constructor records the start time,
 * end time, address and description in infoBean and attaches it to request. getEntity then layers
 * the base request fields, the group, the login user name, the token and operation code 10031 onto
 * request before serializing it with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TAddTeachingExperienceInfoBean;
import com.dratabex.rbean.main.tutor.TAddTeachingExperienceReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 添加上课经历请求
 *
 */
public final class AddTeachingExperienceRequest extends BaseRequest {
	//==============构造参数==========================================
	/* 操作码 */
	private String operationCode = "10031";
	/* 请求业务对象 */
	private final TAddTeachingExperienceReqBean request = new TAddTeachingExperienceReqBean();
	/* 请求业务参数 */
	private TAddTeachingExperienceInfoBean infoBean = new TAddTeachingExperienceInfoBean();
	
	
	//==============请求参数==========================================
	
	/**
	 * 添加上课经历构造函数
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 * @param address 地址 
	 * @param description 描述
	 */
	public AddTeachingExperienceRequest(Long startTime, Long endTime, String address , String description) {
		/* 填充infoBean */
		infoBean.setStart_time(startTime);
		// Start and end times are Long objects, so either may be null; nothing here checks that
		// the end time comes after the start time.
		infoBean.setEnd_time(endTime);
		infoBean.setAddress(address);
		infoBean.setDescription(description);
		
		/* 填充请求业务对象 */
		request.setInfobean(infoBean);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			
			 
			// Must come before the setters below, which overwrite group, user name, token and
			// operation with the current session values.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// When no DataCener instance exists, request goes out without the session fields
			// rather than failing.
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
		// This stays null if fillBaseReq, the copy step or buildEntity throws, because the catch
		// swallows the exception after printing it.
		return entity;
	}
	
}
