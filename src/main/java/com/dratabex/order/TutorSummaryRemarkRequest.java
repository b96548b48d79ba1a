/*
 * Submits a tutor's summary of one lesson. The constructor gathers the teaching record id, lesson
 * brief, proposal and student score into a TutorCommentBean nested in the request bean; getUrl
 * builds the tutorsummaryremark address on the main server, and getEntity fills base and login
 * fields on the outer bean before building the body.
 */
package com.dratabex.order;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.order.TutorCommentBean;
import com.dratabex.rbean.main.order.TutorCommentReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 老师提交某节课的总结评价的请求类
 * 
 */
public final class TutorSummaryRemarkRequest extends BaseRequest {

	private TutorCommentReqBean request = new TutorCommentReqBean();
	
	/**
	 * 
	 * @param teachPlanTimeId 授课记录编号
	 * @param teachBrief 授课内容简述
	 * @param teachProposal 老师建议
	 * @param studentScore 学生得分
	 */
	public TutorSummaryRemarkRequest(Long teachPlanTimeId, String teachBrief, String teachProposal, Long studentScore) {
		// The four values are stored without checks; a null score or text is kept as passed.
		TutorCommentBean bean = new TutorCommentBean();
		bean.setTeachplantimeid(teachPlanTimeId);
		bean.setTeachbrief(teachBrief);
		bean.setTeachproposal(teachProposal);
		bean.setStudentscore(studentScore);
		request.setInfobean(bean);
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
			uriStr.append("/tutorsummaryremark");
		}
		return uriStr == null ? null : uriStr.toString();
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity result = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);

			DataCener dataCenter = DataCener.getInstance();
			if (dataCenter != null) {
				// Unlike the calendar request, the group here comes from AppConfig rather than a
				// fixed value.
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
			}

			result = buildEntity(request);
		} catch (Exception e) {
			// Failures print a trace and give a null entity.
			e.printStackTrace();
		}
		return result;
	}

}
