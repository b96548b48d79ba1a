/*
 * Builds the query for teaching currently in progress. It takes no arguments, and the request bean
 * is created with the person push user id set to null. getEntity adds base and session fields to
 * that bean before buildEntity. getUrl returns the teaching endpoint.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TTeachingReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 查询教学中信息
 * 
 */
public final class TeachingRequest extends BaseRequest {
	private final TTeachingReqBean request;

	/**
	 * 初始化方法
	 */
	public TeachingRequest() {
		super();
		request = new TTeachingReqBean();
		// 初始化设置属性
		request.setPersonpushuserid(null);
	}

	@Override
	public final String getUrl() {
		String url = null;
		DataCener dataCenter = DataCener.getInstance();

		// 1拼装URL
		if (null != dataCenter) {
			StringBuilder sbRequestUrl = null;
			String mainServerUrl = dataCenter.getMainServerUrl();
			if (!mainServerUrl.startsWith("http://") && !mainServerUrl.startsWith("https://")) {
				sbRequestUrl = new StringBuilder("http://" + mainServerUrl);
			} else {
				sbRequestUrl = new StringBuilder(mainServerUrl);
			}
			url = sbRequestUrl.append("/tutorteaching").toString();
		}

		// 2返回URL
		return url;
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;

		// 1 拼装请求数据实体
		try {
			// 1）BaseReqBean封装
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dataCenter = DataCener.getInstance();

			if (null != dataCenter) {
				// 用户名
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
			}

			// 2 拼装成Entity
			entity = buildEntity(request);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// 3 返回
		return entity;
	}

}
