/*
 * Builds a paged request listing who viewed the current user. The constructor sets offset and
 * count on request. getEntity merges the base request fields, then sets the group, the login user
 * name, the token and operation code 10030, and serializes request with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.PWatchMeListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 浏览过我的人列表请求
 * 
 */

public final class WatchMeListRequest extends BaseRequest {
	//==============构造参数==========================================
	
	/* 操作码 */
	private String operationCode = "10030";
	
	/* 请求业务对象 */
	private final PWatchMeListReqBean request = new PWatchMeListReqBean();
	
	
	//==============协议参数==========================================
	
	/**
	 * 浏览过我的人列表构造函数
	 * @param offset 偏移量
	 * @param count 返回行数
	 */
	public WatchMeListRequest(Long offset, Long count) {
	
		/* 填充请求业务对象 */
		request.setOffset(offset);
		// Offset and count are stored as given, with no null or range checks.
		request.setCount(count);
	}

	

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			


			// Precedes the session setters, so their values win for the shared fields.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// Without a DataCener instance, only paging and base fields are sent.
			if (null != dataCener) {
				
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCener.getLoginUsername());
				request.setToken(dataCener.getToken());
				request.setOperation(operationCode);
			}
			
			entity = buildEntity(request);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is null whenever an Exception is caught while building.
		return entity;
	}

	

}
