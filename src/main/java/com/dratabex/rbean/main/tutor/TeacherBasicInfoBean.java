/*
 * Flat Serializable holder of a tutor's basic profile, covering identity, location, pictures,
 * education and several authentication markers. Nearly every value is a String, including age and
 * teach_age; only longitude and latitude are Double and tutorid is Long. Getters and setters pair
 * one-to-one with fields and do no conversion or validation, so whatever a caller sets is exactly
 * what the getter returns.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 家教基本信息对象
 *
 */
public class TeacherBasicInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;

	private	String address;
	/**
	 * Held as text, so comparing or sorting ages needs parsing first, and a non-numeric string is
	 * accepted without complaint.
	 */
	private	String age;

	private	String bgpicture;
	private	String brief;
	private	String byscience;
	private	String cultural_level;
	/**
	 * Each *_authentication field is a separate String; nothing in this class ties them together
	 * or derives one from another.
	 */
	private	String cultural_level_authentication;
	private	String current_identity;
	private	String hometown;
	private	String idcard_authentication;
	/**
	 * The getter is getIsfirst_authentication, so the bean property keeps the isfirst prefix.
	 */
	private String isfirst_authentication;
	/**
	 * Boxed Double, so a tutor without a position has null here rather than 0.0, and unboxing that
	 * null into a double throws NullPointerException.
	 */
	private Double longitude;
	private Double latitude;
	private	String nickname;
	private	String relevant_certif_authentication;
	private	String sex;
	private	String smallhead;
	private	String specialty_certif_authentication;
	/**
	 * Text, like age; the value is stored and returned unchanged.
	 */
	private	String teach_age;
	private	String teacher_certif_authentication;
	/**
	 * A String next to the numeric tutorid, so the two identifiers have different types, and
	 * neither is computed from the other here.
	 */
	private	String tutor_serial_number;
	/**
	 * tutorid is a Long while userid is a String, so the two ids cannot be compared directly
	 * without conversion.
	 */
	private	Long tutorid;
	private	String universityname;
	private String userid;

	public String getAddress() {
		return address;
	}

	public String getAge() {
		return age;
	}

	public String getBgpicture() {
		return bgpicture;
	}

	public String getBrief() {
		return brief;
	}

	public String getByscience() {
		return byscience;
	}

	public String getCultural_level() {
		return cultural_level;
	}

	public String getCultural_level_authentication() {
		return cultural_level_authentication;
	}

	public String getCurrent_identity() {
		return current_identity;
	}

	public String getHometown() {
		return hometown;
	}

	public String getIdcard_authentication() {
		return idcard_authentication;
	}

	public String getIsfirst_authentication() {
		return isfirst_authentication;
	}

	/**
	 * Returns the boxed value, so callers that unbox it must check for null first.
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

	public String getRelevant_certif_authentication() {
		return relevant_certif_authentication;
	}

	public String getSex() {
		return sex;
	}

	public String getSmallhead() {
		return smallhead;
	}

	public String getSpecialty_certif_authentication() {
		return specialty_certif_authentication;
	}

	public String getTeach_age() {
		return teach_age;
	}

	public String getTeacher_certif_authentication() {
		return teacher_certif_authentication;
	}

	public String getTutor_serial_number() {
		return tutor_serial_number;
	}

	public Long getTutorid() {
		return tutorid;
	}

	public String getUniversityname() {
		return universityname;
	}

	public String getUserid() {
		return userid;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setBgpicture(String bgpicture) {
		this.bgpicture = bgpicture;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setByscience(String byscience) {
		this.byscience = byscience;
	}

	public void setCultural_level(String cultural_level) {
		this.cultural_level = cultural_level;
	}

	public void setCultural_level_authentication(String cultural_level_authentication) {
		this.cultural_level_authentication = cultural_level_authentication;
	}

	public void setCurrent_identity(String current_identity) {
		this.current_identity = current_identity;
	}

	public void setHometown(String hometown) {
		this.hometown = hometown;
	}

	public void setIdcard_authentication(String idcard_authentication) {
		this.idcard_authentication = idcard_authentication;
	}

	public void setIsfirst_authentication(String isfirst_authentication) {
		this.isfirst_authentication = isfirst_authentication;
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

	public void setRelevant_certif_authentication(String relevant_certif_authentication) {
		this.relevant_certif_authentication = relevant_certif_authentication;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}

	public void setSpecialty_certif_authentication(String specialty_certif_authentication) {
		this.specialty_certif_authentication = specialty_certif_authentication;
	}

	public void setTeach_age(String teach_age) {
		this.teach_age = teach_age;
	}

	public void setTeacher_certif_authentication(String teacher_certif_authentication) {
		this.teacher_certif_authentication = teacher_certif_authentication;
	}

	public void setTutor_serial_number(String tutor_serial_number) {
		this.tutor_serial_number = tutor_serial_number;
	}

	/**
	 * Accepts null, which clears the id; nothing in this class rejects a missing tutor id.
	 */
	public void setTutorid(Long tutorid) {
		this.tutorid = tutorid;
	}

	public void setUniversityname(String universityname) {
		this.universityname = universityname;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
