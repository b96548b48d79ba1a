/*
 * Holds one success case: an id plus name, grade, school and description text. The field names use
 * underscores, and the accessors keep them, as in getSuccessful_case_id.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 家教：成功案例 信息实体类
 */
public class TAddSuccessCaseInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Long, so it can be null, which is distinct from an id of 0.
	 */
	private Long successful_case_id;

	/** 学生称呼 */
	private String name;

	/** 年级 */
	private String grade;

	/** 学校 */
	private String school_name;

	/** 案例描述 */
	private String description;

	public Long getSuccessful_case_id() {
		return successful_case_id;
	}

	public void setSuccessful_case_id(Long successful_case_id) {
		this.successful_case_id = successful_case_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getSchool_name() {
		return school_name;
	}

	public void setSchool_name(String school_name) {
		this.school_name = school_name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
