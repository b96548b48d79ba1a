/*
 * Serializable holder for one profile: the child's name, sex and small head image, plus the
 * parent's email, sex and small head image, a grade, interests and a nickname. All nine fields are
 * strings with plain getters and setters and no checks, so any of them may be null or empty.
 * TeacherViewStudentDetailRespBean wraps one instance as its response entity.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * Has the same fields as TeacherViewedDetailInfoBean plus email, so code copying from this class
 * into that one has no target for the email value.
 */
public class TeacherViewStudentDetailInfoBean implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized with the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	// 孩子姓名
	private String childname;
	// 孩子性别
	private String childsex;
	// 孩子小头像
	private String childsmallhead;
	// 家长邮箱
	private String email;
	// 年级
	private String grade;
	// 兴趣爱好
	private String interests;
	// 昵称
	private String nickname;
	// 家长性别
	private String sex;
	// 家长小头像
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

	public String getEmail() {
		return email;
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

	public void setEmail(String email) {
		this.email = email;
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
