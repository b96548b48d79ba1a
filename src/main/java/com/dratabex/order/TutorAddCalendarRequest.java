/*
 * Submits a tutor's teaching time plan for an order. The constructor stores the order number and
 * the list of calendar items; getUrl targets tutorteachplantimesubmit on the main server, and
 * getEntity adds base fields and login data and builds the body from the bean.
 */
package com.dratabex.order;

import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.rbean.main.order.TutorAddCalendarReqBean;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 老师提交授课时间安排的请求类
 * 
 */
public final class TutorAddCalendarRequest extends BaseRequest {

	private TutorAddCalendarReqBean request = new TutorAddCalendarReqBean();
	
	/**
	 * 
	 * @param ordersnumber 订单号
	 * @param infobeans 日历项列表
	 */
	public TutorAddCalendarRequest(String ordersnumber, List<CalendarItemBean> infobeans) {
		super();
		request.setOrdersnumber(ordersnumber);
		// An empty or null list is not rejected here.
		request.setInfobeans(infobeans);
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
			uriStr.append("/tutorteachplantimesubmit");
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
				// Group is fixed to tutor here instead of coming from AppConfig, so this request
				// reports the tutor group regardless of configuration.
				request.setGroup("tutor");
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
