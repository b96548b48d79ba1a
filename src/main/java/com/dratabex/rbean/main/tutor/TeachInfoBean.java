/*
 * Serializable holder of a tutor's teaching profile, sent inside TeachInfoUpdateReqBean. It nests
 * a TeachHomeBean and keeps every other value as a String.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeachInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String infointegrity;

	private String brief;

	private TeachHomeBean homebean;

	/**
	 * The accessors for this field are getTeachobject and setTeachobject, so the bean property
	 * name differs from the field name teachingobject.
	 */
	private String teachingobject;

	private String teachingsubject;

	private String teachingtime;

	/**
	 * The accessors for this field are getLecture and setLecture, so bean introspection exposes it
	 * as the property lecture, not islecture. Renaming either the field or its accessors changes
	 * that pairing.
	 */
	private String islecture;

	private String salary;

	public String getBrief() {
		return brief;
	}

	public TeachHomeBean getHomebean() {
		return homebean;
	}

	public String getInfointegrity() {
		return infointegrity;
	}

	public String getLecture() {
		return islecture;
	}

	public String getSalary() {
		return salary;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	public String getTeachingtime() {
		return teachingtime;
	}


	public String getTeachobject() {
		return teachingobject;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}


	public void setHomebean(TeachHomeBean homebean) {
		this.homebean = homebean;
	}

	public void setInfointegrity(String infointegrity) {
		this.infointegrity = infointegrity;
	}

	public void setLecture(String islecture) {
		this.islecture = islecture;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

	public void setTeachingtime(String teachingtime) {
		this.teachingtime = teachingtime;
	}

	public void setTeachobject(String teachingobject) {
		this.teachingobject = teachingobject;
	}
}
