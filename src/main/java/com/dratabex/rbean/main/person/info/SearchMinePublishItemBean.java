/*
 * One entry in a list of published demands: child photo, poster nickname, demand id, salary,
 * teaching object and subject, and an address with its code. It implements Serializable but
 * declares no serialVersionUID, so the JVM derives one from the class structure, and adding or
 * removing a member changes it for previously stored data.
 */
package com.dratabex.rbean.main.person.info;

import java.io.Serializable;

public class SearchMinePublishItemBean implements Serializable {
	private String childphoto;
	private String personnickname;
	/**
	 * Id and salary are primitive long, so they read 0 when unset and are never null, unlike the
	 * boxed Long fields in ProductBean.
	 */
	private long publishdemandid;
	private long salary;
	private String teachingobject;
	private String teachingsubject;
	/**
	 * address and addresscode are set independently; nothing here keeps them consistent with each
	 * other.
	 */
	private String address;
	private String addresscode;
	public String getAddress() {
		return address;
	}
	public String getAddresscode() {
		return addresscode;
	}
	public String getChildphoto() {
		return childphoto;
	}
	public String getPersonnickname() {
		return personnickname;
	}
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
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAddresscode(String addresscode) {
		this.addresscode = addresscode;
	}
	public void setChildphoto(String childphoto) {
		this.childphoto = childphoto;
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
