/*
 * Builds the paged query for recorded order entries of a push user. The constructor's arguments go
 * into a request bean kept in the object. getUrl combines the main server address with the
 * order-list path. getEntity completes the bean with base and session fields before buildEntity
 * turns it into the body.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TQueryOrderListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 查询录单信息
 * 
 */
public final class QueryOrderListRequest extends BaseRequest {
	private final TQueryOrderListReqBean request;

	/**
	 * 初始化方法
	 * 
	 * @param argPushuserid
	 *            <String> argPushuserid 推送用户ID
	 * @param argOffset
	 *            <Long> argOffset
	 * @param argCount
	 *            <Long> argCount
	 */
	public QueryOrderListRequest(String argPushuserid, Long argOffset, Long argCount) {
		super();
		request = new TQueryOrderListReqBean();
		// 初始化设置属性
		request.setPushuserid(argPushuserid);
		request.setOffset(argOffset);
		request.setCount(argCount);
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
			url = sbRequestUrl.append("/tutorqueryorderslist").toString();
		}

		// 2返回URL
		return url;
	}

	/**
	 * Returns null after printing the stack trace when copying or building throws. The bean keeps
	 * whatever was set before the failure.
	 */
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
