/*
 * Builds a paged request for the evaluations of one order. The constructor sets the trade number,
 * offset and count on request. getEntity merges the base fields, then adds the group, the login
 * user name, the token and operation code 15006 before serializing request with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeachersViewEvaluationReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 查看评价请求
 *
 */
public final class ViewEvaluationRequest extends BaseRequest {
	//==============构造参数==========================================
	/* 请求业务对象 */
	private final TeachersViewEvaluationReqBean request = new TeachersViewEvaluationReqBean();
	
	/* 操作码 */
	private String operationCode = "15006";
	
	
	//==============协议参数==========================================
	
	
	/**
	 * 查看评价请求构造函数
	 * @param outTradeNo 订单编号
	 * @param offset 偏移量
	 * @param count 返回行数
	 */
	public ViewEvaluationRequest(String outTradeNo, Long offset, Long count) {
		/* 填充请求业务对象 */
		request.setOut_trade_no(outTradeNo);
		// Offset and count are used as given; null or negative values are not rejected here.
		request.setOffset(offset);
		request.setCount(count);
	}
	

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			
			 
			// Ordered before the session setters so that they, and not the copied values, decide
			// those four fields.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// If no DataCener instance exists, the trade number and paging still go out, without
			// session fields.
			if (null != dataCener ) {
				
				request.setGroup(AppConfig.getGroup());			//集团号
				request.setUserName(dataCener.getLoginUsername());	//客户名
				request.setToken(dataCener.getToken());			//token
				request.setOperation(operationCode);			//操作
			}
			
			entity = buildEntity(request);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is null if any step in the try threw an Exception.
		return entity;
	}

}
