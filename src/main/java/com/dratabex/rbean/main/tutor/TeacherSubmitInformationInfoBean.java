/*
 * Serializable payload of a person's details plus identity and certificate photos. Each field is a
 * nullable value with a plain getter and setter, with no validation or cross-field checks. Its
 * last four photo fields repeat TeacherSubmitCertificateInfobean exactly, so a value can be copied
 * between the two beans field by field. The bean reaches the caller wrapped in
 * TeacherSubmitInformationReqBean.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherSubmitInformationInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name; // 姓名
	/**
	 * The sex code is a String, so "1" and 1 are different things to any caller comparing values.
	 */
	private String sex; // 性别(String类型)1--男2--女
	/**
	 * Age is held as a String next to the Long date_of_birth. Nothing keeps the two consistent, so
	 * an age of "30" can sit beside any birth value.
	 */
	private String age; // 年龄(String类型)
	private String current_address; // 住址
	private Long date_of_birth; // 出生日期
	/**
	 * Kept as a String so that leading zeros or a trailing letter in an identity number survive,
	 * where a numeric type would drop them.
	 */
	private String current_identity; // 身份证号码
	/**
	 * This is the only identity-document photo field, and like the others it is a String that is
	 * null when not supplied.
	 */
	private String idcard_front_photo; // 身份证
	/**
	 * The four certificate photo fields from here down share their names and types with
	 * TeacherSubmitCertificateInfobean.
	 */
	private String relevant_certif_photo; // 相关证书照片
	private String teacher_certif_photo; // 支教证明照片
	private String cultural_level_photo; // 文化水平
	private String specialty_certif_photo; // 教学特长照片

	public String getAge() {
		return age;
	}

	public String getCultural_level_photo() {
		return cultural_level_photo;
	}

	public String getCurrent_address() {
		return current_address;
	}

	public String getCurrent_identity() {
		return current_identity;
	}

	public Long getDate_of_birth() {
		return date_of_birth;
	}

	public String getIdcard_front_photo() {
		return idcard_front_photo;
	}

	public String getName() {
		return name;
	}

	public String getRelevant_certif_photo() {
		return relevant_certif_photo;
	}

	public String getSex() {
		return sex;
	}

	public String getSpecialty_certif_photo() {
		return specialty_certif_photo;
	}

	public String getTeacher_certif_photo() {
		return teacher_certif_photo;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setCultural_level_photo(String cultural_level_photo) {
		this.cultural_level_photo = cultural_level_photo;
	}

	public void setCurrent_address(String current_address) {
		this.current_address = current_address;
	}

	public void setCurrent_identity(String current_identity) {
		this.current_identity = current_identity;
	}

	public void setDate_of_birth(Long date_of_birth) {
		this.date_of_birth = date_of_birth;
	}

	public void setIdcard_front_photo(String idcard_front_photo) {
		this.idcard_front_photo = idcard_front_photo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRelevant_certif_photo(String relevant_certif_photo) {
		this.relevant_certif_photo = relevant_certif_photo;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setSpecialty_certif_photo(String specialty_certif_photo) {
		this.specialty_certif_photo = specialty_certif_photo;
	}

	public void setTeacher_certif_photo(String teacher_certif_photo) {
		this.teacher_certif_photo = teacher_certif_photo;
	}
}
