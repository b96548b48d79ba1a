/*
 * Describes one student record: account, child's name, grade, address, subject, teaching time and
 * salary. Every field is a String that is set and returned unchanged.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class CheckMyStudentInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String account;
	private String address;
	private String childname;
	private String grade;
	/**
	 * Salary is text here, while PReleaseBean keeps it as a Long, so moving a value between the
	 * two needs a conversion; teachtime is also text and is never parsed.
	 */
	private String salary;
	private String teachingsubject;
	private String teachtime;
	public String getAccount() {
		return account;
	}
	public String getAddress() {
		return address;
	}
	public String getChildname() {
		return childname;
	}
	public String getGrade() {
		return grade;
	}
	public String getSalary() {
		return salary;
	}
	public String getTeachingsubject() {
		return teachingsubject;
	}
	public String getTeachtime() {
		return teachtime;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setChildname(String childname) {
		this.childname = childname;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public void setSalary(String salary) {
		this.salary = salary;
	}
	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}
	public void setTeachtime(String teachtime) {
		this.teachtime = teachtime;
	}
	
}
