/*
 * Builds the body of the request that submits the teacher's certificate photos. The constructor
 * fills an info bean with four photo strings and attaches it to the request bean. getEntity then
 * applies the base fields from fillBaseReq() through cpoyObjAttr, adds the group, login user name,
 * token and operation code from DataCener when present, and serializes the whole bean with
 * buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherSubmitCertificateInfobean;
import com.dratabex.rbean.main.tutor.TeacherSubmitCertificateReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 提交证件
 *
 */
public final class TeacherSubmitCertificateRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "10019";
	/**
	 * 请求实体类bean
	 */
	private final TeacherSubmitCertificateReqBean request = new TeacherSubmitCertificateReqBean();
	/**
	 * 请求数据bean
	 */
	private final TeacherSubmitCertificateInfobean infoBean = new TeacherSubmitCertificateInfobean();

	/**
	 * 构造方法——提交证件
	 * @param cultural_level_photo 学历证件照片
	 * @param teacher_certif_photo 教师资格证件照片
	 * @param specialty_certif_photo 专业证件照片
	 * @param relevant_certif_photo 相关证件照片
	 */
	public TeacherSubmitCertificateRequest(String cultural_level_photo,String teacher_certif_photo,String specialty_certif_photo,String relevant_certif_photo) {
		super();
		// The four photo values are plain strings stored as given, with no check for null or empty
		// values.
		this.infoBean.setCultural_level_photo(cultural_level_photo);
		this.infoBean.setTeacher_certif_photo(teacher_certif_photo);
		this.infoBean.setSpecialty_certif_photo(specialty_certif_photo);
		this.infoBean.setRelevant_certif_photo(relevant_certif_photo);
		
		// Attached after the four setters, so the request bean's info bean already holds every
		// photo value.
		this.request.setInfobean(this.infoBean);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			// This runs first, so the session setters that follow are written after whatever it
			// puts on the bean; the info bean is not set again here.
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			if (dc != null) {
				this.request.setGroup(AppConfig.getGroup());
				this.request.setUserName(dc.getLoginUsername());
				this.request.setToken(dc.getToken());
				this.request.setOperation(this.operationCode);
			}

			se = buildEntity(this.request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return se;
	}
}
