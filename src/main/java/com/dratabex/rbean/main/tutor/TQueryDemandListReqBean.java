/*
 * Carries the filters and paging for a demand list query: addresscode, salary, sort,
 * teachingobject and teachingsubject as Strings, offset and count as Longs, a token, and an
 * optional current position. All of these are plain properties with no validation, so any field
 * that is not set stays null.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TQueryDemandListReqBean extends BaseClientInfoBean {
	private String addresscode;

	private Long count;
	private Long offset;
	/**
	 * salary is a String here, unlike the Long salary in TPublishTeachInfoDetailInfoBean, and this
	 * class does no parsing of it.
	 */
	private String salary;
	private String sort;
	private String teachingobject;
	private String teachingsubject;
	private String token;
	// 当前定位（QueryDemandListRequest 在有定位时填入）
	private String reqaddress;
	/**
	 * The four req fields are independent; nothing here requires reqlatitude and reqlongitude to
	 * be set together.
	 */
	private String reqaddresscode;
	private Double reqlatitude;
	private Double reqlongitude;

	public String getAddresscode() {
		return addresscode;
	}

	public Long getCount() {
		return count;
	}

	public Long getOffset() {
		return offset;
	}

	public String getSalary() {
		return salary;
	}

	public String getSort() {
		return sort;
	}

	public String getTeachingobject() {
		return teachingobject;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	public String getToken() {
		return token;
	}

	public void setAddresscode(String addresscode) {
		this.addresscode = addresscode;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	/**
	 * Takes a primitive long that is boxed into the Long field, so this setter can never put null
	 * back; before the first call, getOffset returns null.
	 */
	public void setOffset(long offset) {
		this.offset = offset;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setTeachingobject(String teachingobject) {
		this.teachingobject = teachingobject;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getReqaddress() {
		return reqaddress;
	}

	public String getReqaddresscode() {
		return reqaddresscode;
	}

	public Double getReqlatitude() {
		return reqlatitude;
	}

	public Double getReqlongitude() {
		return reqlongitude;
	}

	public void setReqaddress(String reqaddress) {
		this.reqaddress = reqaddress;
	}

	public void setReqaddresscode(String reqaddresscode) {
		this.reqaddresscode = reqaddresscode;
	}

	public void setReqlatitude(Double reqlatitude) {
		this.reqlatitude = reqlatitude;
	}

	public void setReqlongitude(Double reqlongitude) {
		this.reqlongitude = reqlongitude;
	}
}
