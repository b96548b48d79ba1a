/*
 * Fetches the detail of one order for a parent. The constructor stores the order number in a
 * ParentPaySuccessReqBean, getUrl appends personordersdetail to the main server address, and
 * getEntity merges base fields and current login data into that bean and builds the body,
 * returning null if any step throws.
 */
package com.dratabex.order;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.order.ParentPaySuccessReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 家长查看订单详情的请求类
 * 
 */
public final class ParentOrdersDetailRequest extends BaseRequest {

	private ParentPaySuccessReqBean request = new ParentPaySuccessReqBean();
	
	/**
	 * 
	 * @param ordersNumber 订单号
	 */
	public ParentOrdersDetailRequest(String ordersNumber) {
		request.setOrdersnumber(ordersNumber);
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
			uriStr.append("/personordersdetail");
		}
		return uriStr == null ? null : uriStr.toString();
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity result = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);

			DataCener dataCenter = DataCener.getInstance();
			if (dataCenter != null) {
				// Group comes from AppConfig, user name and token from DataCener at the moment of
				// the call.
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
