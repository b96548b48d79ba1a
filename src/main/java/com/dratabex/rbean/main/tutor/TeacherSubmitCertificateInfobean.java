/*
 * Serializable payload of four photo fields, each a String that is set and read on its own with no
 * checks. The same four fields, with the same names, appear again in
 * TeacherSubmitInformationInfoBean alongside personal details.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherSubmitCertificateInfobean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each photo is kept as a String value whose form is decided outside this class. A null field
	 * means that photo was not supplied.
	 */
	private String relevant_certif_photo; // 相关证书照片
	private String teacher_certif_photo; // 支教证明照片
	private String cultural_level_photo; // 文化水平
	private String specialty_certif_photo; // 教学特长照片

	public String getCultural_level_photo() {
		return cultural_level_photo;
	}

	public String getRelevant_certif_photo() {
		return relevant_certif_photo;
	}

	public String getSpecialty_certif_photo() {
		return specialty_certif_photo;
	}

	public String getTeacher_certif_photo() {
		return teacher_certif_photo;
	}

	public void setCultural_level_photo(String cultural_level_photo) {
		this.cultural_level_photo = cultural_level_photo;
	}

	public void setRelevant_certif_photo(String relevant_certif_photo) {
		this.relevant_certif_photo = relevant_certif_photo;
	}

	public void setSpecialty_certif_photo(String specialty_certif_photo) {
		this.specialty_certif_photo = specialty_certif_photo;
	}

	public void setTeacher_certif_photo(String teacher_certif_photo) {
		this.teacher_certif_photo = teacher_certif_photo;
	}
}
