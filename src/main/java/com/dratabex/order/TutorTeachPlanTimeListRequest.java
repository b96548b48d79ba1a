/*
 * Lists the teaching plan times of an order. The constructor stores the order number; getUrl
 * targets tutorteachplantimelist on the main server, getEntity fills base and login fields and
 * builds the body, and getCacheKey derives a key from the base key plus the bean's string form.
 * Because getEntity writes into the bean, the key can differ depending on whether it runs before
 * or after getEntity.
 */
package com.dratabex.order;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.order.ParentPaySuccessReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 查询订单授课计划列表的请求类
 * 
 */
public final class TutorTeachPlanTimeListRequest extends BaseRequest {

	private ParentPaySuccessReqBean request = new ParentPaySuccessReqBean();
	
	/**
	 * 
	 * @param ordersNumber 订单号
	 */
	public TutorTeachPlanTimeListRequest(String ordersNumber) {
		request.setOrdersnumber(ordersNumber);
	}
	
	@Override
	public final String getCacheKey() {
		// The base key may be null (no key of its own); it then reads as "null", as in the other requests.
		StringBuilder sb = new StringBuilder(String.valueOf(super.getCacheKey()));
		// The bean's string form is appended so the key tracks its contents as far as toString
		// renders them.
		sb.append(request.toString());
		// The combined text is passed through CommonUtils.encode before use as the key.
		return CommonUtils.encode(sb.toString());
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
			uriStr.append("/tutorteachplantimelist");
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
