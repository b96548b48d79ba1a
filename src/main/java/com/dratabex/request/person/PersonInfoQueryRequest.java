/*
 * Requests the logged-in user's own profile from "/personinfoquery". The bean holds no query
 * fields of its own, so the body carries only what getEntity copies and stamps from the session.
 * The cache key is derived from the login user name rather than from the bean.
 */
package com.dratabex.request.person;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.person.PersonInfoQueryBean;

import org.apache.http.HttpEntity;

/**
 * 个人信息查看
 * http://<communication-service-ip-port>/personinfoquery
 * 
 * 
 */
public final class PersonInfoQueryRequest extends BaseRequest {
	private final PersonInfoQueryBean request;
	
	/**
	 * The final field is created once per request object and afterwards changed only through the
	 * setters in getEntity.
	 */
	public PersonInfoQueryRequest(){
		request = new PersonInfoQueryBean();
	}

	@Override
	public String getCacheKey() {
		// Unlike getUrl, this calls getLoginUsername with no null check on the instance, so
		// DataCener must exist here. Each user name gives a different key.
		return CommonUtils.encrypt(super.getCacheKey()
				+ DataCener.getInstance().getLoginUsername());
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
					.append("/personinfoquery").toString();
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
