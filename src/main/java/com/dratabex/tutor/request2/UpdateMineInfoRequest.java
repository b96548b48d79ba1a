/*
 * Sends profile changes to the tutorinfoupdate path: photo, teaching method, signature, hometown,
 * location and byscience. The constructor fills a TMineInfo bean and attaches it to the request
 * bean. getUrl and getEntity supply the endpoint and the serialized body, with base and login
 * fields added.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TMineInfo;
import com.dratabex.rbean.main.tutor.TUpdateMineinfoReqBean;
import com.dratabex.rbean.qiniu.ImageBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 更新我的资料请求
 * 
 */
public final class UpdateMineInfoRequest extends BaseRequest {

	private final TUpdateMineinfoReqBean request = new TUpdateMineinfoReqBean();

	public UpdateMineInfoRequest(ImageBean tutorphoto,
			String teachingmethod, String signature, String hometown,
			Double longitude, Double latitude, String address, String byscience) {
		// infobean
		TMineInfo infobean = new TMineInfo();
		infobean.setTutorphoto(tutorphoto);
		// Voice introduction and address code are forced to null, so this request cannot carry
		// values for them even though the bean has those fields.
		infobean.setVoiceintroduction(null);
		infobean.setTeachingmethod(teachingmethod);
		infobean.setSignature(signature);
		infobean.setHometown(hometown);
		infobean.setLongitude(longitude);
		infobean.setLatitude(latitude);
		infobean.setAddress(address);
		infobean.setAddresscode(null);
		infobean.setByscience(byscience);
		// rbean
		request.setInfobean(infobean);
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
			builder.append("/tutorinfoupdate");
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
