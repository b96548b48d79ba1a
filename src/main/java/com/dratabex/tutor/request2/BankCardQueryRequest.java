/*
 * Queries bank card info from the main server's tutorquerybankcardinfo path, using only the shared
 * MainReqBean fields. getCacheKey derives a signed key from the parent key plus the bean's string
 * form. getEntity fills group, user name and token before buildEntity serializes the bean.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.MainReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 银行卡查询请求
 * 
 */
public final class BankCardQueryRequest extends BaseRequest {

	private final MainReqBean request = new MainReqBean();

	@Override
	public final String getCacheKey() {
		String key = super.getCacheKey() + request.toString();
		return CommonUtils.sign(key);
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
			builder.append("/tutorquerybankcardinfo");
			url = builder.toString();
		}
		return url;
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		// Unlike most requests here, no fillBaseReq copy is made. Only group, user name and token
		// are set.
		try {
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
