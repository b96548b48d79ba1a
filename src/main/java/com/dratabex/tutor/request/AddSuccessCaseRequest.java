/*
 * Builds the HTTP body for adding a success case. The constructor places the student's name,
 * grade, school name and description in infoBean and links it to request. getEntity copies in the
 * base request fields, sets the group, the login user name, the token and operation code 10035,
 * and hands the filled bean to buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TAddSuccessCaseInfoBean;
import com.dratabex.rbean.main.tutor.TAddSuccessCaseReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 添加成功案例请求
 *
 */
public final class AddSuccessCaseRequest extends BaseRequest {
	//==============构造参数==========================================
	/* 操作码 */
	private String operationCode = "10035";
	/* 请求业务对象 */
	private final TAddSuccessCaseReqBean request = new TAddSuccessCaseReqBean();
	/* 请求业务参数 */
	private final TAddSuccessCaseInfoBean infoBean = new TAddSuccessCaseInfoBean();
	
	
	//==============请求参数==========================================
	
	/**
	 * 添加成功案例构造函数
	 * @param name 姓名
	 * @param grade 成绩
	 * @param schoolName 学校
	 * @param description 描述
	 */
	public AddSuccessCaseRequest(String name, String grade, String schoolName , String description) {
		/* 填充infoBean */
		infoBean.setName(name);
		// Grade is passed as a String, not a number, so any formatting the caller chooses is sent
		// unchanged.
		infoBean.setGrade(grade);
		infoBean.setSchool_name(schoolName);
		infoBean.setDescription(description);
		
		/* 填充请求业务对象 */
		request.setInfobean(infoBean);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean reqBean = fillBaseReq();
			
			 
			// Happens before the session setters, so those setters decide the final group, user
			// name, token and operation on request.
			BaseReqBean.cpoyObjAttr(reqBean, request, BaseReqBean.class);
			
			
			/* 请求参数 */
			DataCener dataCener = DataCener.getInstance();
			// A null DataCener skips only the session fields; buildEntity still runs on whatever
			// request already holds.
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
		// A null result means an Exception occurred while building; its trace has already been
		// printed.
		return entity;
	}
	
}
