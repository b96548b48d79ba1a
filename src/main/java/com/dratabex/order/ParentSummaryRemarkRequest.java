/*
 * Submits a parent's remark on one lesson. The constructor puts the teaching record id, evaluation
 * text and score into a ParentCommentBean held inside the request bean; getUrl targets
 * personsummaryremark on the main server, and getEntity fills the outer bean with base fields and
 * current login data before building the body.
 */
package com.dratabex.order;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.order.ParentCommentBean;
import com.dratabex.rbean.main.order.ParentCommentReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 家长提交某节课的评价的请求类
 * 
 */
public final class ParentSummaryRemarkRequest extends BaseRequest {

	private ParentCommentReqBean request = new ParentCommentReqBean();
	
	/**
	 * 
	 * @param teachPlanTimeId 授课记录编号
	 * @param personEvaluation 家长评价
	 * @param personScore 家长评分
	 */
	public ParentSummaryRemarkRequest(Long teachPlanTimeId, String personEvaluation, Long personScore) {
		
		// Lessons are identified by their teaching record id rather than an order number; all
		// three values are stored unchecked.
		ParentCommentBean infoBean = new ParentCommentBean();
		infoBean.setTeachplantimeid(teachPlanTimeId);
		infoBean.setPersonevaluation(personEvaluation);
		infoBean.setPersonscore(personScore);
		request.setInfobean(infoBean);
		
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
			uriStr.append("/personsummaryremark");
		}
		return uriStr == null ? null : uriStr.toString();
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity result = null;
		try {
			// The copy runs before the login fields are set, so group, user name and token end
			// with the values below whenever an instance exists.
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
