/*
 * Serializable holder for a viewed profile: the child's name, sex and small head image, plus a
 * grade, interests, nickname, sex and small head image, all strings with no validation.
 * TeacherViewedDetailRespBean returns a list of these.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * Same fields as TeacherViewStudentDetailInfoBean except that there is no email field, so email
 * values from that class have nowhere to go here.
 */
public class TeacherViewedDetailInfoBean implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances written with
	 * the old value.
	 */
	private static final long serialVersionUID = 1L;
	// 孩子姓名
	private String childname;
	// 孩子性别
	private String childsex;
	// 孩子小头像
	private String childsmallhead;
	// 年级
	private String grade;
	// 兴趣爱好
	private String interests;
	// 昵称
	private String nickname;
	// 性别
	private String sex;
	// 小头像
	private String smallhead;

	public String getChildname() {
		return childname;
	}

	public String getChildsex() {
		return childsex;
	}

	public String getChildsmallhead() {
		return childsmallhead;
	}

	public String getGrade() {
		return grade;
	}

	public String getInterests() {
		return interests;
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

	public void setChildname(String childname) {
		this.childname = childname;
	}

	public void setChildsex(String childsex) {
		this.childsex = childsex;
	}

	public void setChildsmallhead(String childsmallhead) {
		this.childsmallhead = childsmallhead;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setInterests(String interests) {
		this.interests = interests;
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
}
