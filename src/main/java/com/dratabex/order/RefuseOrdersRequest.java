/*
 * Builds the request that refuses an order. The constructor stores the order number in a request
 * bean, getUrl appends the refuse path to the main server URL, and getEntity adds the login fields
 * before encoding the bean. Both methods read DataCener when they are called, so they use the
 * session state at send time.
 */
package com.dratabex.order;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.order.ParentPaySuccessReqBean;

import org.apache.http.HttpEntity;

/**
 * 拒绝确认订单
 * http://<communication-service-ip-port>/tutorrefuseorders
 * 
 * 
 */
public final class RefuseOrdersRequest extends BaseRequest {
	private ParentPaySuccessReqBean request;

	public RefuseOrdersRequest(String ordersnumber) {
		request = new ParentPaySuccessReqBean();
		request.setOrdersnumber(ordersnumber);
	}

	@Override
	public String getUrl() {
		String serverUrl = null;
		DataCener dataCener = DataCener.getInstance();
		if (dataCener != null) {
			serverUrl = dataCener.getMainServerUrl();
			if (!serverUrl.startsWith("http://")
					&& !serverUrl.startsWith("https://"))
				serverUrl = new String("http://" + serverUrl);

			serverUrl = new StringBuilder(serverUrl)
					.append("/tutorrefuseorders").toString();
		}
		return serverUrl;
	}

	@Override
	public HttpEntity getEntity() {
		HttpEntity httpEntity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request,
					BaseReqBean.class);
			DataCener dataCener = DataCener.getInstance();
			if (dataCener != null) {
				BaseReqBean base = this.request;
				base.setGroup(AppConfig.getGroup());
				base.setUserName(dataCener.getLoginUsername());
				base.setToken(dataCener.getToken());
			}
			httpEntity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return httpEntity;
	}

}
