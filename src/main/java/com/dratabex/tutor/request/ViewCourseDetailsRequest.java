/*
 * Builds the HTTP body for viewing one course's details by its trade number. The constructor sets
 * that number on request. getEntity merges the base fields, adds the group, the login user name,
 * the token and operation code 15002, and passes request to buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeachersViewCourseDetailsReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 查看课程详情请求
 *
 */
public final class ViewCourseDetailsRequest extends BaseRequest {
	//==============构造参数==========================================
	/* 请求业务对象 */
	private final TeachersViewCourseDetailsReqBean request = new TeachersViewCourseDetailsReqBean();
	
	/* 操作码 */
	private String operationCode = "15002";
	
	
	//==============协议参数==========================================

	
	/**
	 * 查看课程详情请求构造函数
	 * @param outTradeNo 订单号
	 */
	public ViewCourseDetailsRequest(String outTradeNo) {
		/* 填充请求业务对象 */
		request.setOut_trade_no(outTradeNo);
	}
	

	/**
	 * Only the trade number is fixed at construction; the session values are read on each call.
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			
			 
			// Comes before the setters, so the session values override those fields.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// With no DataCener instance, the request carries only the trade number and base
			// fields.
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
		// This is null on any caught Exception.
		return entity;
	}

}
