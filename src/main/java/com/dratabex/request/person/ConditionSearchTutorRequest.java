/*
 * Searches tutors by subject, teaching object, salary, sex, location and sort order, with paging,
 * against "/conditionsearchtutorpublishteachinfo". Unlike the order requests, it extends
 * CachedRequest. getCacheKey folds the filled bean's text into the key, so the key changes
 * whenever request.toString() does. getEntity adds session login fields and encodes the same bean.
 */
package com.dratabex.request.person;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.request2.CachedRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.person.TutorFindQueryReqBean;

import org.apache.http.HttpEntity;

/**
 * 通过条件查找老师
 * http://<communication-service-ip-port>/conditionsearchtutorpublishteachinfo
 * 
 * 
 */
public final class ConditionSearchTutorRequest extends CachedRequest {
	private TutorFindQueryReqBean request;

	public ConditionSearchTutorRequest(String teachingsubject, String teachingobject, Long salary,
			String sex, String sort,String order, String addresscode, String address,
			double longitude, double latitude, long offset, long noderows) {
		request = new TutorFindQueryReqBean();
		request.setAddress(address);
		request.setAddresscode(addresscode);
		request.setLatitude(latitude);
		request.setLongitude(longitude);
		request.setTeachingsubject(teachingsubject);
		request.setTeachingobject(teachingobject);
		request.setSort(sort);
		request.setSalary(salary);
		request.setSex(sex);
		request.setOrder(order);
		request.setOffset(offset);
		// The noderows argument is stored as the bean's count, beside the offset.
		request.setCount(noderows);
	}

	@Override
	public String getCacheKey() {
		// The key is the super key plus request.toString(), passed through CommonUtils.encrypt. If
		// that string includes the login fields, a key taken before getEntity differs from one
		// taken after it, because getEntity sets those fields on the same bean.
		return CommonUtils.encrypt(super.getCacheKey() + request.toString());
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
					.append("/conditionsearchtutorpublishteachinfo")
					.toString();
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
