/*
 * Sends an order's reworked class schedule to "/transfercourse". The order number, a list of ids
 * marked invalid and a list of calendar items go into one request bean, which getEntity completes
 * with session login fields and encodes.
 */
package com.dratabex.order;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.rbean.main.order.TutorConfigClassReqBean;

import java.util.List;

import org.apache.http.HttpEntity;

/**
 * 保存课程时间接口
 * http://<communication-service-ip-port>/transfercourse
 * 
 * 
 */
public final class TransferCourseRequest extends BaseRequest {
	private TutorConfigClassReqBean request;

	/**
	 * Both lists go to the bean's setters unchecked, so null or empty lists are passed through as
	 * given.
	 */
	public TransferCourseRequest(String ordersnumber, List<Long> invalids,
			List<CalendarItemBean> infobeans) {
		request = new TutorConfigClassReqBean();
		request.setOrdersnumber(ordersnumber);
		request.setInfobeans(infobeans);
		request.setInvalids(invalids);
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
					.append("/transfercourse").toString();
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
		// Null is returned only when an exception was thrown inside the try block.
		return httpEntity;
	}

}
