/*
 * Serializable profile of a parent: nickname, head image string, sex, age, email and two
 * LocationBean references. Besides plain accessors, it builds a one-line text form of all its
 * fields.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.location.LocationBean;

import java.io.Serializable;

public class ParentInfoBean implements Serializable{

	private static final long serialVersionUID = 1L;

	private String nickname;
	private String smallhead;
	private String sex;
	/**
	 * Age is kept as a String, not a number, so no range or format is checked here.
	 */
	private String age;
	private String email;
	private LocationBean homebean;
	private LocationBean lastbean;
	public String getAge() {
		return age;
	}
	public String getEmail() {
		return email;
	}
	public LocationBean getHomebean() {
		return homebean;
	}

	public LocationBean getLastbean() {
		return lastbean;
	}
	public String getNickname() {
		return nickname;
	}

	public String getSex() {
		return sex;
	}
	public String getSmallhead() {
		return smallhead;
	}

	public void setAge(String age) {
		this.age = age;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setHomebean(LocationBean homebean) {
		this.homebean = homebean;
	}
	public void setLastbean(LocationBean lastbean) {
		this.lastbean = lastbean;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}
	/**
	 * Builds the text by string concatenation, so any null field prints as the word null and the
	 * two LocationBean fields print through their own toString.
	 */
	@Override
	public String toString() {
		return "ParentInfoBean [nickname=" + nickname + ", smallhead="
				+ smallhead + ", sex=" + sex + ", age=" + age + ", email="
				+ email + ", hombean=" + homebean + ", lastbean=" + lastbean
				+ "]";
	}
	
	
	
}
