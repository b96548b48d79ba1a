/*
 * Request carrying one Long course_id and the token, on top of the fields from BaseClientInfoBean,
 * and nothing else.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherDeleteReleaseReqBean extends BaseClientInfoBean {

	private Long course_id;

	private String token;

	
	public Long getCourse_id() {
		return course_id;
	}

	public String getToken() {
		return token;
	}

	public void setCourse_id(Long course_id) {
		this.course_id = course_id;
	}

	public void setToken(String token) {
		this.token = token;
	}


}
