/*
 * Request carrying a course_id and a token, field for field the same as
 * TeacherRestartReleaseReqBean, so only its class type tells the two apart.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherStopReleaseReqBean extends BaseClientInfoBean {

	private Long course_id; // 课程的id
	private String token; // token令牌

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
