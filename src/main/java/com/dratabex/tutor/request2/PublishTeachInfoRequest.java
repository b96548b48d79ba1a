/*
 * Sends a tutor's course introduction to the tutorpublishteachinfoupdate path: salary, subject,
 * time, method, lecture flag, voice introduction, advantages and location with its address code.
 * The constructor builds an info bean and wraps it in the request bean. getUrl reads the server
 * address from DataCener, and getEntity adds the base and login fields before buildEntity
 * serializes the bean.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TPublicTeachinfoInfoBean;
import com.dratabex.rbean.main.tutor.TPublicTeachinfoReqBean;
import com.dratabex.rbean.qiniu.VoiceBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 发布课程简介请求
 * 
 */
public final class PublishTeachInfoRequest extends BaseRequest {

	private final TPublicTeachinfoReqBean request = new TPublicTeachinfoReqBean();

	public PublishTeachInfoRequest(Long salary, String teachingsubject,
			String teachingtime, String teachingmethod, String islecture,
			VoiceBean voiceintroduction, String courseadvantage,
			Double longitude, Double latitude, String address,
			String addresscode) {
		// infobean
		TPublicTeachinfoInfoBean infobean = new TPublicTeachinfoInfoBean();
		// Course id and small head image are set to null explicitly, so the bean never carries
		// values for them from this constructor.
		infobean.setPublishteachid(null);
		infobean.setCoursesmallhead(null);
		infobean.setSalary(salary);
		infobean.setTeachingsubject(teachingsubject);
		infobean.setTeachingtime(teachingtime);
		infobean.setTeachingmethod(teachingmethod);
		infobean.setIslecture(islecture);
		infobean.setVoiceintroduction(voiceintroduction);
		infobean.setCourseadvantage(courseadvantage);
		// Latitude is set before longitude, the reverse of the parameter order, but each value
		// goes to its matching setter.
		infobean.setLatitude(latitude);
		infobean.setLongitude(longitude);
		infobean.setAddress(address);
		infobean.setAddresscode(addresscode);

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
			builder.append("/tutorpublishteachinfoupdate");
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
