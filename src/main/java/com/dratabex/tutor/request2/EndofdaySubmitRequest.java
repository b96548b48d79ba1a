/*
 * Submits an end-of-day report for one teaching time slot to the tutorendofdayreq path. The report
 * holds content, score, class hours, evaluation and the amount payable. The constructor packs
 * these into an info bean inside the request bean. getUrl targets the server address from
 * DataCener, and getEntity adds base and login fields before serialization.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TEndofdayInfoBean;
import com.dratabex.rbean.main.tutor.TEndofdayReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 课程提交每日结账请求
 * 
 */
public final class EndofdaySubmitRequest extends BaseRequest {

	private final TEndofdayReqBean request = new TEndofdayReqBean();

	/**
	 * Values are passed through unchecked, so nulls or out-of-range numbers such as a negative
	 * amount payable reach the server unchanged.
	 */
	public EndofdaySubmitRequest(Long teachplantimeid, String coursecontent,
			Double coursescore, Long classhour, String curriculumevaluations,
			Double amountpayable) {
		// infobean
		TEndofdayInfoBean infobean = new TEndofdayInfoBean();
		infobean.setTeachplantimeid(teachplantimeid);
		infobean.setCoursecontent(coursecontent);
		infobean.setCoursescore(coursescore);
		infobean.setClasshour(classhour);
		infobean.setCurriculumevaluations(curriculumevaluations);
		infobean.setAmountpayable(amountpayable);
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
			builder.append("/tutorendofdayreq");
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
