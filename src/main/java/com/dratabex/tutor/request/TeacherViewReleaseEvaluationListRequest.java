/*
 * Builds the HTTP body for a page of evaluations of one published course. The constructor sets the
 * course id, the paging window and a praise_degree string on the request bean. getEntity then adds
 * the base and session fields plus the operation code, and returns buildEntity's result.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseEvaluationListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员查看已发布课程的评价详细信息
 * @ClassName: TeacherViewReleaseEvaluationListRequest
 */
public final class TeacherViewReleaseEvaluationListRequest extends BaseRequest {
	private String operationCode = "11002";

	private final TeacherViewReleaseEvaluationListReqBean request = new TeacherViewReleaseEvaluationListReqBean();

	/**
	 * 教员查看已发布课程的评价详细信息
	 * @Title: TeacherViewReleaseEvaluationListRequest
	 */
	public TeacherViewReleaseEvaluationListRequest(Long course_id, Long offset, Long count, String praise_degree) {
		// All four values go in unvalidated. For example, course 7, offset 0, count 10 and a null
		// praise_degree are stored exactly so.
		request.setCourse_id(course_id);
		request.setOffset(offset);
		request.setCount(count);
		request.setPraise_degree(praise_degree);
	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dataCenter = DataCener.getInstance();

			if (dataCenter != null) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
				request.setOperation(operationCode);
			}

			entity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null if anything in the try block threw.
		return entity;
	}

}
