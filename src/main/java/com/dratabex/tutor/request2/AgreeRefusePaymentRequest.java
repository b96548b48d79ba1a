/*
 * Sends a tutor's reason for a daily settlement record, keyed by its end-of-day id, to the main
 * server's tutoragreerefusepaymentdaily path. The constructor stores both values in the request
 * bean. getUrl and getEntity then supply the endpoint and the serialized body, and each reads
 * DataCener at call time.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TAgreeRefusePaymentDailyReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 同意拒绝付款请求
 * 
 */
public final class AgreeRefusePaymentRequest extends BaseRequest {

	private final TAgreeRefusePaymentDailyReqBean request = new TAgreeRefusePaymentDailyReqBean();

	public AgreeRefusePaymentRequest(Long endofdayid, String tutorreason) {
		request.setEndofdayid(endofdayid);
		request.setTutorreason(tutorreason);
	}

	@Override
	public final String getUrl() {
		String url = null;
		DataCener dataCenter = DataCener.getInstance();
		if (dataCenter != null) {
			String mainServerUrl = dataCenter.getMainServerUrl();
			if (!mainServerUrl.startsWith("http://") && !mainServerUrl.startsWith("https://")) {
				mainServerUrl = new String("http://" + mainServerUrl);
			}
			StringBuilder builder = new StringBuilder(mainServerUrl);
			builder.append("/tutoragreerefusepaymentdaily");
			url = builder.toString();
		}
		return url;
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			// base
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dataCenter = DataCener.getInstance();
			if (dataCenter != null) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
			}
			entity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

}
