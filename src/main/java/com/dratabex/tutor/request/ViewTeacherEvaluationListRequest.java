/*
 * Builds a paged request for a teacher's evaluation list. The constructor sets offset and count on
 * request. getEntity merges the base request fields, then sets the group, the login user name, the
 * token and operation code 10006, and serializes request through buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeachersViewTeacherEvaluationListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 老师评价列表请求
 *
 */
public final class ViewTeacherEvaluationListRequest extends BaseRequest {
	//==============构造参数==========================================
	/* 请求业务对象 */
	private final TeachersViewTeacherEvaluationListReqBean request = new TeachersViewTeacherEvaluationListReqBean();
	
	/* 操作码 */
	private String operationCode = "10006";
	
	
	//==============协议参数==========================================
	

	/**
	 * 老师评价列表构造函数
	 * @param offset 偏移量
	 * @param count 返回行数
	 */
	public ViewTeacherEvaluationListRequest(Long offset, Long count) {
		/* 填充请求业务对象 */
		request.setOffset(offset);
		// No trade number is set here, unlike the per-order evaluation request; only the paging
		// pair is sent.
		request.setCount(count);
	}
	

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			
			 
			// Runs before the setters below, so the session values replace any copied group, user
			// name, token or operation.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// When DataCener is null, only the paging and base fields remain.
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
		// This is null after a caught Exception.
		return entity;
	}

}
