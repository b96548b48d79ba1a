/*
 * Uploads edited profile fields (nickname, sex, age and email) to "/personinfoupdate". The
 * constructor wraps them in an info bean inside the update bean. getCacheKey derives a key from
 * the bean's text, and getEntity completes the bean with session login fields before encoding it.
 */
package com.dratabex.request.person;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.person.PersonInfoBean;
import com.dratabex.rbean.main.person.PersonInfoUpdateBean;

import org.apache.http.HttpEntity;

/**
 * 个人信息上传  (服务器保存)
 * 个人信息字段 (昵称，性别，年龄，邮箱)
 * http://<communication-service-ip-port>/personinfoupdate
 * 
 * 
 */
public final class PersonInfoUpdateRequest extends BaseRequest {
	private final PersonInfoUpdateBean request;
	
	public PersonInfoUpdateRequest(String nickname, String sex, String age,  String email){
		request = new PersonInfoUpdateBean();
		PersonInfoBean infobean = new PersonInfoBean();
		infobean.setAge(age);
		infobean.setNickname(nickname);
		// The home bean is set to null explicitly, so this request carries no home details. Age
		// travels as a string exactly as the caller passed it.
		infobean.setHomebean(null);
		infobean.setSex(sex);
		infobean.setEmail(email);
		request.setPersonInfoBean(infobean);
	}

	@Override
	public String getCacheKey() {
		// Two updates with the same field values share a key whenever request.toString() renders
		// them alike.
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
					.append("/personinfoupdate").toString();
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
