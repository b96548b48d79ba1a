/*
 * Serializable profile payload holding pictures, a brief, the hometown, the current address with
 * its code, the teaching age and coordinates. Each field is set and read on its own, with no check
 * that the address, code and coordinates agree. The bean reaches the caller inside
 * TeacherUpdateMineReqBean.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherUpdateMineInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bgpicture; // 背景图片
	private String smallhead; // 小头像
	private String brief; // 简介
	private String hometown; // 故乡
	private String address; // 当前地
	/**
	 * The code is a String, so leading zeros in it are kept.
	 */
	private String addresscode; // 当前地的市级地区码
	/**
	 * Held as a String, not a number, so the value is passed along as given.
	 */
	private String teach_age; // 支教年龄
	/**
	 * Boxed Double, so null means no coordinates were given, while 0.0 is a real point on the map.
	 * This lets a caller tell "not set" apart from a location at zero.
	 */
	private Double longitude; // 当前地地址经度
	private Double latitude; // 当前地地址纬度

	public String getAddress() {
		return address;
	}

	public String getAddresscode() {
		return addresscode;
	}

	public String getBgpicture() {
		return bgpicture;
	}

	public String getBrief() {
		return brief;
	}

	public String getHometown() {
		return hometown;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getSmallhead() {
		return smallhead;
	}

	public String getTeach_age() {
		return teach_age;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddresscode(String addresscode) {
		this.addresscode = addresscode;
	}

	public void setBgpicture(String bgpicture) {
		this.bgpicture = bgpicture;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setHometown(String hometown) {
		this.hometown = hometown;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}

	public void setTeach_age(String teach_age) {
		this.teach_age = teach_age;
	}
}
