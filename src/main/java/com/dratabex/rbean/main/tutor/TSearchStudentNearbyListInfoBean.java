/*
 * Holds a summary of one published demand as a list row: id, photo string, time, home location,
 * nickname, salary, teaching object and subject. TSearchStudentNearbyListRespBean gathers these
 * rows into its list.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.location.LocationBean;

import java.io.Serializable;

public class TSearchStudentNearbyListInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long publishdemandid;
	private String childphoto;//学生头像 多个以,分割
	private Long createtime;
	private LocationBean homebean;//经纬度
	private String personnickname;//本人昵称
	private Long salary;//课时费
	private String teachingobject;//输教对象 如 小学生 初中生 高中生 大学生 社会人士 等 多个以,分割
	private String teachingsubject;//教导科目 如 音乐 美术 数学 (中文) 多个以,分割

	public String getChildphoto() {
		return childphoto;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public LocationBean getHomebean() {
		return homebean;
	}

	public String getPersonnickname() {
		return personnickname;
	}

	/**
	 * Unlike the detail bean, the id, createtime and salary here are boxed Long, so each may be
	 * null; unboxing a null into TSearchStudentDetailReqBean's primitive publishdemandid throws
	 * NullPointerException.
	 */
	public Long getPublishdemandid() {
		return publishdemandid;
	}

	public Long getSalary() {
		return salary;
	}

	/**
	 * teachingobject and teachingsubject may hold several comma-joined values; the bean keeps each
	 * as one string and never splits it.
	 */
	public String getTeachingobject() {
		return teachingobject;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	public void setChildphoto(String childphoto) {
		this.childphoto = childphoto;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setHomebean(LocationBean homebean) {
		this.homebean = homebean;
	}

	public void setPersonnickname(String personnickname) {
		this.personnickname = personnickname;
	}

	public void setPublishdemandid(Long publishdemandid) {
		this.publishdemandid = publishdemandid;
	}

	public void setSalary(Long salary) {
		this.salary = salary;
	}

	public void setTeachingobject(String teachingobject) {
		this.teachingobject = teachingobject;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

	
}
