/*
 * Builds the body for the tutor home page request. The constructor puts the tutor id into an
 * AllCategoryReqBean. getEntity then copies the base request fields into it, sets group, user
 * name, token and operation from AppConfig and DataCener, and serializes it with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.person.AllCategoryReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 查看老师主页（店铺）：老师的资料、在招的课程和相册
 * @ClassName: TeacherViewStoreDetailRequest
 */
public final class TeacherViewStoreDetailRequest extends BaseRequest {
	/**
	 * 操作码：导师信息一族（100xx）里没有老师主页的码，取已用的最后一个 10046 之后的 10047。
	 */
	private String operationCode = "10047";

	private final AllCategoryReqBean request = new AllCategoryReqBean();

	/**
	 * @param tutorid 老师的用户 id
	 */
	public TeacherViewStoreDetailRequest(long tutorid) {
		request.setTutorid(tutorid);
	}

	@Override
	public final HttpEntity getEntity() {

		StringEntity entity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dataCenter = DataCener.getInstance();

			// With no DataCener instance, the copied base fields stand and the operation is not
			// set here.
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
		return entity;
	}

}
