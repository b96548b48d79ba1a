/*
 * Builds the HTTP body for submitting a course evaluation. The constructor puts the trade number,
 * praise degree and comment content into infoBean and attaches that bean to request. getEntity
 * merges the base request fields, adds the group, the login user name, the token and operation
 * code 15004, and serializes request with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeachersOrdersCourseEvaluationInfoBean;
import com.dratabex.rbean.main.tutor.TeachersOrdersCourseEvaluationReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 提交课程评价请求
 *
 */
public final class SubmitCourseEvaluationRequest extends BaseRequest {

	//==============构造参数==========================================
	/* 操作码 */
	private String operationCode = "15004";
	
	/* 请求业务对象 */
	private final TeachersOrdersCourseEvaluationReqBean request = new TeachersOrdersCourseEvaluationReqBean();
	
	//==============协议参数==========================================
	/* 请求业务参数 */
	private final TeachersOrdersCourseEvaluationInfoBean infoBean = new TeachersOrdersCourseEvaluationInfoBean();
	
	
	/**
	 * 提交课程评价请求构造函数
	 * @param outTradeNo 课程编号
	 * @param praiseDegree 评价等级
	 * @param content 评价内容
	 */
	public SubmitCourseEvaluationRequest(String outTradeNo, String praiseDegree , String content) {
		/* 填充infoBean */
		infoBean.setOut_trade_no(outTradeNo);
		// The praise degree is a String, so its allowed values are not enforced here and pass
		// through unchanged.
		infoBean.setPraise_degree(praiseDegree);
		infoBean.setContent(content);
		
		/* 填充请求业务对象 */
		request.setInfobean(infoBean);
	}
	

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			
			 
			// Applied before the session setters, which then take precedence for group, user name,
			// token and operation.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// A missing DataCener instance drops the session fields, but the evaluation is still
			// serialized.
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
		// This is null when any Exception is thrown in the try block, since the catch only prints
		// it.
		return entity;
	}

}
