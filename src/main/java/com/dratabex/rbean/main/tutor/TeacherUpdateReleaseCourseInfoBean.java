/*
 * Course-edit payload with the same method, time, address code and price fields as
 * TeacherReleaseCourseInfoBean. It adds a course_id and has no teachingsubject field, so the
 * subject cannot be carried by this bean.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherUpdateReleaseCourseInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long, so a missing id reads as null rather than 0.
	 */
	private Long course_id; // 课程的id
	private String teachingmethod; // 授课方式1--家教2--托管
	private String teachingtime; // 授课时间
	private String teach_address_code; // 授课地点(地址码)
	/**
	 * A whole-number Long, so no fractional part is kept.
	 */
	private Long price; // 价格

	public Long getCourse_id() {
		return course_id;
	}

	public Long getPrice() {
		return price;
	}

	public String getTeach_address_code() {
		return teach_address_code;
	}

	public String getTeachingmethod() {
		return teachingmethod;
	}

	public String getTeachingtime() {
		return teachingtime;
	}

	public void setCourse_id(Long course_id) {
		this.course_id = course_id;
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

	public void setTeachingtime(String teachingtime) {
		this.teachingtime = teachingtime;
	}
}
