/*
 * Serializable row of a tutor store list. Its fields are a subset of TStoreDetailBean's, with
 * identical names and types, so values can be copied field by field between the two without
 * conversion. Every setter stores the value as given and accepts null.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.location.LocationBean;

import java.io.Serializable;

/**
 * Description:老师店铺列表Bean
 *
 */
public class TStoreListBean implements Serializable{

	/**
	 * Fixed at 1, so rows serialized before a compatible field change still deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** 实名认证类型 */
	private String authenticatetype;
	/** 位置信息 */
	private LocationBean homebean;
	/** 老师昵称 */
	private String nickname;
	/** 老师工资 */
	private String salary;
	/** 老师性别 */
	private String sex;
	/** 店铺评分 */
	private Double shopstars;
	/** 老师小头像 */
	private String smallhead;
	/** 老师教学科目 */
	private String teachingsubject;
	/** 老师等级 */
	private Long tutorgrade;
	/** id */
	private Long tutorid;
	/** 大学id */
	private Long universityid;
	/** 大学名字 */
	private String universityname;

	public String getAuthenticatetype() {
		return authenticatetype;
	}

	/**
	 * Returns the stored LocationBean reference, not a copy.
	 */
	public LocationBean getHomebean() {
		return homebean;
	}

	public String getNickname() {
		return nickname;
	}

	/**
	 * Salary is a String here, as it is in TStoreDetailBean, so parse it before any numeric use.
	 */
	public String getSalary() {
		return salary;
	}

	public String getSex() {
		return sex;
	}

	/**
	 * This is boxed, so a store with no rating gives null instead of 0.0.
	 */
	public Double getShopstars() {
		return shopstars;
	}

	public String getSmallhead() {
		return smallhead;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	public Long getTutorgrade() {
		return tutorgrade;
	}

	/**
	 * This is a boxed Long, so compare ids with equals: == on two Long objects compares identity
	 * and fails for values outside the small cached range.
	 */
	public Long getTutorid() {
		return tutorid;
	}

	public Long getUniversityid() {
		return universityid;
	}

	public String getUniversityname() {
		return universityname;
	}

	public void setAuthenticatetype(String authenticatetype) {
		this.authenticatetype = authenticatetype;
	}

	public void setHomebean(LocationBean homebean) {
		this.homebean = homebean;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setShopstars(Double shopstars) {
		this.shopstars = shopstars;
	}

	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

	public void setTutorgrade(Long tutorgrade) {
		this.tutorgrade = tutorgrade;
	}

	public void setTutorid(Long tutorid) {
		this.tutorid = tutorid;
	}

	public void setUniversityid(Long universityid) {
		this.universityid = universityid;
	}

	public void setUniversityname(String universityname) {
		this.universityname = universityname;
	}
}
