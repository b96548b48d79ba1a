/*
 * Loads one tutor's detailed profile by id from "/tutordetailsquery", with results cacheable
 * through CachedRequest. The constructor stores the tutor id and a request category. getCacheKey
 * encrypts the super key plus the bean's text, and getEntity adds session login fields and encodes
 * the bean.
 */
package com.dratabex.request.person;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.request2.CachedRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.person.AllCategoryReqBean;

import org.apache.http.HttpEntity;

/**
 * 老师详细信息
 * http://<communication-service-ip-port>/tutordetailsquery
 * 
 * 
 */
public final class TutorDetailsQueryRequest extends CachedRequest {
	private final AllCategoryReqBean request;
	
	public TutorDetailsQueryRequest(long tutorid){
		request = new AllCategoryReqBean();
		request.setTutorid(tutorid);
		// The category is read from AppConfig here, at construction, not when the request is sent.
		request.setReqcategory(AppConfig.getReqCategory());
	}

	@Override
	public String getCacheKey() {
		return CommonUtils.encrypt(super.getCacheKey()
				+ request.toString());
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
					.append("/tutordetailsquery").toString();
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
			// Any exception while copying or encoding leaves the entity null, and the method then
			// returns that null.
			httpEntity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return httpEntity;
	}

	

}
