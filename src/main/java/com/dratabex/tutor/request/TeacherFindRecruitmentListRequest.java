/*
 * Builds the paged search request for recruitment listings. The constructor stores subject, sex,
 * teaching method, address code, offset and count directly on the request bean. Each getEntity
 * call adds the fillBaseReq() fields, the session values and the operation code, then serializes
 * the bean with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherFindRecruitmentListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 查找招聘列表
 *
 */
public final class TeacherFindRecruitmentListRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "14000";
	/**
	 * 请求实体类bean
	 */
	private final TeacherFindRecruitmentListReqBean request = new TeacherFindRecruitmentListReqBean();

	/**
	 * 构造方法——家长招聘列表
	 * @param subject 科目
	 * @param sex 性别
	 * @param teachingmethod 授课方式
	 * @param addresscode 地址码
	 * @param offset 偏移量
	 * @param count 查询条数
	 */
	public TeacherFindRecruitmentListRequest(String subject,String sex,String teachingmethod,String addresscode,Long offset,Long count) {
		super();
		// The six filter and paging values are stored unchecked; a null filter string goes into
		// the body as null.
		this.request.setSubject(subject);
		this.request.setSex(sex);
		this.request.setTeachingmethod(teachingmethod);
		this.request.setOffset(offset);
		this.request.setCount(count);
		this.request.setAddresscode(addresscode);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			if (dc != null) {
				this.request.setGroup(AppConfig.getGroup());
				this.request.setUserName(dc.getLoginUsername());
				this.request.setToken(dc.getToken());
				this.request.setOperation(this.operationCode);
			}

			// Returned as the entity; it stays null if anything above threw.
			se = buildEntity(this.request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return se;
	}
}
