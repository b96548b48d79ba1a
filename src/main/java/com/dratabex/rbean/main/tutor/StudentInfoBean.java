/*
 * Serializable summary of one student entry, used as the list element in
 * QueryStudentByOptionsRespBean. It mixes primitive and boxed number fields, and that choice
 * decides whether an unset field reads as 0 or as null. All accessors are plain getters and
 * setters.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 返回的信息
 */
public class StudentInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * id is a primitive long and defaults to 0 when it is never set.
	 */
	private long id;
	private String nickname;
	private String createtime;
	private String title;
	private String teachingsubject;
	private String grade;
	private String salary;
	/**
	 * isend is a free String, the same as in StudentDetailBean, with no fixed set of values here.
	 */
	private String isend;
	private String address;
	private String addresscode;
	private String childphoto;
	/**
	 * biddingnumber is a primitive long here but a String in StudentDetailBean. An unset value
	 * reads as 0, so it cannot be told apart from a real count of zero.
	 */
	private long biddingnumber;
	/**
	 * Because this field is a boxed Long, it stays null rather than 0 when the sender leaves it
	 * out. Callers doing arithmetic on it must check for null first.
	 */
	private Long unreadmsgnumber;// 答疑未读条数
	private String personaccount;//联系方式
	/**
	 * isUnread is an int flag, not a boolean. An unset value reads as 0, and this class does not
	 * say which number means read.
	 */
	private int isUnread;//是否已读

	public String getAddress() {
		return address;
	}

	public String getAddresscode() {
		return addresscode;
	}

	public long getBiddingnumber() {
		return biddingnumber;
	}

	public String getChildphoto() {
		return childphoto;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getGrade() {
		return grade;
	}

	public long getId() {
		return id;
	}

	public int getIsUnread() {
		return isUnread;
	}

	public String getIsend() {
		return isend;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPersonaccount() {
		return personaccount;
	}

	public String getSalary() {
		return salary;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	public String getTitle() {
		return title;
	}

	public Long getUnreadmsgnumber() {
		return unreadmsgnumber;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddresscode(String addresscode) {
		this.addresscode = addresscode;
	}

	public void setBiddingnumber(long biddingnumber) {
		this.biddingnumber = biddingnumber;
	}

	public void setChildphoto(String childphoto) {
		this.childphoto = childphoto;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIsUnread(int isUnread) {
		this.isUnread = isUnread;
	}

	public void setIsend(String isend) {
		this.isend = isend;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPersonaccount(String personaccount) {
		this.personaccount = personaccount;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUnreadmsgnumber(Long unreadmsgnumber) {
		this.unreadmsgnumber = unreadmsgnumber;
	}
}
