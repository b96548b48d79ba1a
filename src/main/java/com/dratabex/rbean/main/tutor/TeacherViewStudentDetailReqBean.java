/*
 * Request with a token and a boxed Long personid that stays null until set; its other fields are
 * inherited from BaseClientInfoBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherViewStudentDetailReqBean extends BaseClientInfoBean {
	// 令牌
	private String token;
	// 家长id
	private Long personid;

	public Long getPersonid() {
		return personid;
	}

	public String getToken() {
		return token;
	}

	public void setPersonid(Long personid) {
		this.personid = personid;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
