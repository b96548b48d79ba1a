/*
 * Builds the HTTP body for deleting an order. The constructor sets only the order number on
 * request, with no info bean. getEntity merges the base fields, adds the group, the login user
 * name, the token and operation code 15010, and serializes request through buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TDeleteOrderReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 删除订单请求
 *
 */
public final class DeleteOrderRequest extends BaseRequest {
	//==============构造参数==========================================
	/* 请求业务对象 */
	private final TDeleteOrderReqBean request = new TDeleteOrderReqBean();
	
	/* 操作码 */
	private String operationCode = "15010";
	
	
	//==============协议参数==========================================
	

	/**
	 * 删除订单请求构造函数
	 * @param outTradeNo 订单编号
	 */
	public DeleteOrderRequest(String outTradeNo) {
		
		// The order number is stored as given, with no check for null or an empty string.
		request.setOut_trade_no(outTradeNo);
	}
	

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			
			 
			// Applied first, so the session setters below take precedence for the fields they set.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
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
		// This is null if building failed with an Exception; the caller gets no other signal of
		// the failure.
		return entity;
	}

}
