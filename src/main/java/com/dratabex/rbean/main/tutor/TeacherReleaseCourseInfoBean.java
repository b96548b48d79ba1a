/*
 * Course-offer payload with a method, subject, time, district code and price. All fields are
 * nullable and are set one at a time and read back unchanged, and the bean travels inside
 * TeacherReleaseCourseReqBean.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherReleaseCourseInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as a String, so the codes compare as text ("1" is not equal to " 1"), and nothing in
	 * this class checks the value.
	 */
	private String teachingmethod; // 授课方式1--家教2--托管
	private String teachingsubject; // 授课科目
	private String teachingtime; // 授课时间
	private String teach_address_code; // 授课地点二级行政区
	/**
	 * A whole-number Long, so no fractional part is kept, and null means no price was given.
	 */
	private Long price; // 价格

	public Long getPrice() {
		return price;
	}

	public String getTeach_address_code() {
		return teach_address_code;
	}

	public String getTeachingmethod() {
		return teachingmethod;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	public String getTeachingtime() {
		return teachingtime;
	}

	public void setPrice(Long price) {
		this.price = price;
	}

	public void setTeach_address_code(String teach_address_code) {
		this.teach_address_code = teach_address_code;
	}

	public void setTeachingmethod(String teachingmethod) {
		this.teachingmethod = teachingmethod;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

	public void setTeachingtime(String teachingtime) {
		this.teachingtime = teachingtime;
	}
}
