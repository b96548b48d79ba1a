/*
 * Holds a summary of one published demand with the same fields as
 * TSearchStudentNearbyListInfoBean, but with publishdemandid, createtime and salary as primitive
 * long, so unset values read as 0 instead of null.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.location.LocationBean;

import java.io.Serializable;

public class TSearchStudentOptionListInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private long publishdemandid;
	private long createtime;
	private String teachingobject;//输教对象 如 小学生 初中生 高中生 大学生 社会人士 等
	private String teachingsubject;//教导科目 如 音乐 美术 数学
	private long salary;//课时费
	private String childphoto;//学生头像 多个以,分割
	private String personnickname;//本人昵称
	private LocationBean homebean;//经纬度

	public String getChildphoto() {
		return childphoto;
	}

	public long getCreatetime() {
		return createtime;
	}

	public LocationBean getHomebean() {
		return homebean;
	}

	public String getPersonnickname() {
		return personnickname;
	}

	/**
	 * Being primitive, publishdemandid can be passed straight to
	 * TSearchStudentDetailReqBean.setPublishdemandid without a null check.
	 */
	public long getPublishdemandid() {
		return publishdemandid;
	}

	public long getSalary() {
		return salary;
	}

	public String getTeachingobject() {
		return teachingobject;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	/**
	 * childphoto may hold several comma-joined photo entries; it is stored and returned as one
	 * string.
	 */
	public void setChildphoto(String childphoto) {
		this.childphoto = childphoto;
	}

	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}

	/**
	 * Keeps the given LocationBean reference, so later changes to that object are seen through
	 * getHomebean.
	 */
	public void setHomebean(LocationBean homebean) {
		this.homebean = homebean;
	}

	public void setPersonnickname(String personnickname) {
		this.personnickname = personnickname;
	}

	public void setPublishdemandid(long publishdemandid) {
		this.publishdemandid = publishdemandid;
	}

	public void setSalary(long salary) {
		this.salary = salary;
	}

	public void setTeachingobject(String teachingobject) {
		this.teachingobject = teachingobject;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

	
}
