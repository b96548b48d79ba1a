/*
 * Holds a login result, made up of teacher info, a token, the last login time, a user id and a
 * password, each stored and returned unchanged.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class MainLoginRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	
	private TeacherBasicInfoBean infobean;
	private String token;
	private Long last_login_time;
	private String uniqueuserid;
	private String password;

	public TeacherBasicInfoBean getInfobean() {
		return infobean;
	}

	/**
	 * Returns the same object as getInfobean, typed as Object for callers that handle any
	 * BaseRespBean.
	 */
	public Object getBeanEntity() {
		return infobean;
	}
	
	public String getToken() {
		return token;
	}

	/**
	 * Boxed Long, so null when never set.
	 */
	public Long getLast_login_time() {
		return last_login_time;
	}

	public String getUniqueuserid() {
		return uniqueuserid;
	}

	public String getPassword() {
		return password;
	}

	public void setInfobean(TeacherBasicInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setLast_login_time(Long last_login_time) {
		this.last_login_time = last_login_time;
	}

	public void setUniqueuserid(String uniqueuserid) {
		this.uniqueuserid = uniqueuserid;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
}
