/*
 * Holds profile text fields together with a nested LocationBean for the home address.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.location.LocationBean;

import java.io.Serializable;

/**
 * 家长个人信息。
 */
public class PersonInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nickname;

	private String sex;

	/**
	 * Stored as a String, so no numeric range or format is enforced.
	 */
	private String age;

	private String email;

	/** 家庭住址 */
	private LocationBean homebean;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public LocationBean getHomebean() {
		return homebean;
	}

	/**
	 * Stores the reference, not a copy, so later changes to that LocationBean show up in this
	 * profile.
	 */
	public void setHomebean(LocationBean homebean) {
		this.homebean = homebean;
	}
}
