/*
 * Serializable detail record for one recruitment entry: its text fields, a tutor id and nickname,
 * salary, an address with separate latitude and longitude, lesson time and an unread count. Every
 * accessor only reads or writes its field, so unset fields are null.
 */
package com.dratabex.rbean.main.person.recruitment;

import java.io.Serializable;

public class RecruitmentDetailBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * A Long, the same type as RecruitmentInfoBean.id and the demandid fields of the request
	 * beans.
	 */
	private Long id;

	private String title;
	private String detail;
	private String teachingsubject;
	/**
	 * isend is free text; nothing here restricts it to particular values.
	 */
	private String isend;
	private String sex;
	private String childphoto;
	/**
	 * Held as a String here but as a Long in RecruitmentInfoBean, so copying between the two needs
	 * an explicit conversion.
	 */
	private String biddingnumber;
	private String createtime;
	
	/**
	 * A Long here and in RecruitmentOverReqBean, but a String in RecruitmentReviewDetailReqBean
	 * and RecruitmentReviewListBean.
	 */
	private Long tutorid;
	private String nickname;
	private String teachingmethod;
	private String salary;
	//地址
	private String address;
	//纬度
	private Double latitude;
	//经度
	private Double longitude; 
	//上课时间
	private String teachtime;
	/**
	 * addresscode, address and the two coordinates are independent fields; setting one does not
	 * update the others.
	 */
	private String addresscode;
	/**
	 * A String here, while RecruitmentInfoBean and MyRecruitmentMessageSearchRespBean hold the
	 * same-named count as a Long.
	 */
	private String unreadmsgnumber;

	public String getAddress() {
		return address;
	}

	public String getAddresscode() {
		return addresscode;
	}

	public String getBiddingnumber() {
		return biddingnumber;
	}

	public String getChildphoto() {
		return childphoto;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getDetail() {
		return detail;
	}

	public Long getId() {
		return id;
	}

	public String getIsend() {
		return isend;
	}

	/**
	 * Returns a boxed Double that is null when unset; unboxing it to double then throws
	 * NullPointerException.
	 */
	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getNickname() {
		return nickname;
	}

	public String getSalary() {
		return salary;
	}

	public String getSex() {
		return sex;
	}

	public String getTeachingmethod() {
		return teachingmethod;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	public String getTeachtime() {
		return teachtime;
	}

	public String getTitle() {
		return title;
	}

	public Long getTutorid() {
		return tutorid;
	}

	public String getUnreadmsgnumber() {
		return unreadmsgnumber;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddresscode(String addresscode) {
		this.addresscode = addresscode;
	}

	public void setBiddingnumber(String biddingnumber) {
		this.biddingnumber = biddingnumber;
	}

	public void setChildphoto(String childphoto) {
		this.childphoto = childphoto;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsend(String isend) {
		this.isend = isend;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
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

	public void setTeachingmethod(String teachingmethod) {
		this.teachingmethod = teachingmethod;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

	public void setTeachtime(String teachtime) {
		this.teachtime = teachtime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTutorid(Long tutorid) {
		this.tutorid = tutorid;
	}

	public void setUnreadmsgnumber(String unreadmsgnumber) {
		this.unreadmsgnumber = unreadmsgnumber;
	}
}
