/*
 * Builds the HTTP body for ending a class identified by its trade number. The constructor stores
 * that number on request. getEntity adds the base fields, the group, the login user name, the
 * token and operation code 15008, then serializes request with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeachersOverClassReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 结束课程请求
 *
 */
public final class FinishClassRequest extends BaseRequest {
	//==============构造参数==========================================
	/* 请求业务对象 */
	private final TeachersOverClassReqBean request = new TeachersOverClassReqBean();
	
	/* 操作码 */
	private String operationCode = "15008";
	
	
	//==============协议参数==========================================
	
	/**
	 * 结束课程构造函数
	 * @param outTradeNo 课程编号
	 */
	public FinishClassRequest(String outTradeNo) {
		/* 填充请求业务对象 */
		request.setOut_trade_no(outTradeNo);
	}
	

	/**
	 * Only the trade number comes from the caller; every other field is filled at call time.
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			
			 
			// Runs before the session values are set, so they replace anything it placed in the
			// same fields.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// A null DataCener instance leaves out the session fields but does not stop the entity
			// from being built.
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
		// This is null after any caught Exception.
		return entity;
	}

}
