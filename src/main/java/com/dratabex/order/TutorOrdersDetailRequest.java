/*
 * Fetches a tutor's view of one order from "/tutorordersdetail", using the same order-number bean
 * as the refuse request. The constructor stores the number. getUrl and getEntity add the server
 * address and session login fields only when they are called.
 */
package com.dratabex.order;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.order.ParentPaySuccessReqBean;

import org.apache.http.HttpEntity;

/**
 * 老师订单详情
 * http://<communication-service-ip-port>/tutorordersdetail
 * 
 * 
 */
public final class TutorOrdersDetailRequest extends BaseRequest {
	private ParentPaySuccessReqBean request;

	public TutorOrdersDetailRequest(String ordersnumber) {
		request = new ParentPaySuccessReqBean();
		request.setOrdersnumber(ordersnumber);
	}

	@Override
	public String getUrl() {
		String serverUrl = null;
		DataCener dataCener = DataCener.getInstance();
		// Without a DataCener instance, no path is built and null is returned to the caller.
		if (dataCener != null) {
			serverUrl = dataCener.getMainServerUrl();
			if (!serverUrl.startsWith("http://")
					&& !serverUrl.startsWith("https://"))
				serverUrl = new String("http://" + serverUrl);

			serverUrl = new StringBuilder(serverUrl)
					.append("/tutorordersdetail").toString();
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
			// The login fields are set only when the instance exists. Otherwise the encoded body
			// carries just what the base copy supplied.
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
