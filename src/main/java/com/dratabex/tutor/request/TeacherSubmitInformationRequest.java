/*
 * Builds the body of the request that submits the teacher's personal details and document photos.
 * The constructor copies eleven arguments into an info bean and attaches it to the request bean.
 * getEntity applies the fillBaseReq() fields through cpoyObjAttr, adds the group, login user name,
 * token and operation code when DataCener is available, and serializes the bean with buildEntity.
 * Any exception is printed and yields a null entity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherSubmitInformationInfoBean;
import com.dratabex.rbean.main.tutor.TeacherSubmitInformationReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 提交信息
 *
 */
public final class TeacherSubmitInformationRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "10017";
	/**
	 * 请求实体类bean
	 */
	private final TeacherSubmitInformationReqBean request = new TeacherSubmitInformationReqBean();
	/**
	 * 请求数据bean
	 */
	private final TeacherSubmitInformationInfoBean infoBean = new TeacherSubmitInformationInfoBean();

	/**
	 * 构造方法——提交信息
	 * @param current_identity 当前身份
	 * @param name 姓名
	 * @param sex 性别
	 * @param age 年龄
	 * @param date_of_birth 生日
	 * @param current_address 当前地址
	 * @param idcard_front_photo 身份证照片
	 * @param cultural_level_photo 学历证件照片
	 * @param teacher_certif_photo 教师资格证件照片
	 * @param specialty_certif_photo 专业证件照片
	 * @param relevant_certif_photo 相关证件照片
	 */
	public TeacherSubmitInformationRequest(String current_identity,String 
			name,String sex,String age,Long 
			date_of_birth,String current_address,String 
			idcard_front_photo,String cultural_level_photo,String 
			teacher_certif_photo,String specialty_certif_photo,String 
			relevant_certif_photo) {
		super();
		// Each argument maps one-to-one onto an info-bean setter; none is validated, so nulls and
		// empty strings are stored as given.
		this.infoBean.setCurrent_identity(current_identity);
		this.infoBean.setName(name);
		this.infoBean.setSex(sex);
		// Age is carried as a String while the date of birth below is a Long, and the two are
		// never checked against each other.
		this.infoBean.setAge(age);
		this.infoBean.setDate_of_birth(date_of_birth);
		this.infoBean.setCurrent_address(current_address);
		this.infoBean.setIdcard_front_photo(idcard_front_photo);
		this.infoBean.setCultural_level_photo(cultural_level_photo);
		this.infoBean.setTeacher_certif_photo(teacher_certif_photo);
		this.infoBean.setSpecialty_certif_photo(specialty_certif_photo);
		this.infoBean.setRelevant_certif_photo(relevant_certif_photo);
		
		// Attached only after all eleven fields are set, so the info bean is complete by the time
		// it is attached.
		this.request.setInfobean(this.infoBean);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			// A null DataCener instance skips the session fields and operation code, but the
			// personal details are still serialized.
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

		// Null if any step above threw; callers must check before sending.
		return se;
	}
}
