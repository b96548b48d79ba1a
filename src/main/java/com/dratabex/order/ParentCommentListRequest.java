/*
 * Asks for the list of lesson summary remarks of an order, using the same paged bean as the order
 * evaluation list but the querysummaryremarklist path. The constructor stores order number, offset
 * and count; getEntity later merges base fields and login data into that bean and builds the body,
 * and a failure there yields a null entity rather than an exception.
 */
package com.dratabex.order;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.order.ParentCommentListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 查询课程总结评价列表的请求类
 * 
 */
public final class ParentCommentListRequest extends BaseRequest {

	private ParentCommentListReqBean request = new ParentCommentListReqBean();
	/**
	 * 
	 * @param ordersNumber 订单号
	 * @param offset 偏移量
	 * @param count 偏移后返回的最大条数
	 */
	public ParentCommentListRequest(String ordersNumber, Long offset, Long count) {
		// offset and count are boxed Longs stored as given; null is passed through without a check
		// here.
		request.setOrdersnumber(ordersNumber);
		request.setOffset(offset);
		request.setCount(count);
	}
	
	@Override
	public final String getUrl() {
		StringBuilder uriStr = null;
		DataCener dataCenter = DataCener.getInstance();
		if (dataCenter != null) {
			String servbaseurl = dataCenter.getMainServerUrl();
			if (!servbaseurl.startsWith("http://") && !servbaseurl.startsWith("https://")) {
				servbaseurl = new String("http://" + servbaseurl);
			}
			uriStr = new StringBuilder(servbaseurl);
			uriStr.append("/querysummaryremarklist");
		}
		// Null when DataCener has no instance, so callers must handle a missing URL.
		return uriStr == null ? null : uriStr.toString();
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity result = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);

			DataCener dataCenter = DataCener.getInstance();
			if (dataCenter != null) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
			}

			result = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
