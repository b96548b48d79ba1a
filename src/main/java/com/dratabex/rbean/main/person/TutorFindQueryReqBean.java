/*
 * Request for a filtered, sorted and paged tutor search: it adds expected salary, sex, teaching
 * subject, teaching object, sort field and order to the location and paging fields also found in
 * the nearby request. Every setter stores its value as given, so unset filters stay null and any
 * reading of the order or sort values happens elsewhere.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 检索查家教老师列表  请求Bean
 */
public class TutorFindQueryReqBean extends BaseClientInfoBean {
	private String token;
	
	/**
	 * Wrapper types: a null coordinate means none was sent, whereas 0.0 would be a valid position.
	 */
	private Double latitude;
	private Double longitude;
	
	/** 起始位置 **/
	private Long offset;
	/** 分页个数 **/
	private Long count;
	

	/**
	 * 地址码
	 */
	private String addresscode;
	/**
	 * 地址名称
	 */
	private String address;
	/**
	 * 期望薪资
	 */
	private Long salary;
	/**
	 * Free-form string; its allowed values are not checked here.
	 */
	private String order;
	/**
	 * *老师性别
	 */
	private String sex;
	
	/**
	 * *可教科目
	 */
	private String teachingsubject;
	/**
	 * *授课对象
	 */
	private String teachingobject;
	
	/**
	 * 排序字段
	 */
	private String sort;
	

	public String getAddress() {
		return address;
	}

	public String getAddresscode() {
		return addresscode;
	}

	public Long getCount() {
		return count;
	}
	
	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public Long getOffset() {
		return offset;
	}

	public String getOrder() {
		return order;
	}

	public Long getSalary() {
		return salary;
	}


	public String getSex() {
		return sex;
	}

	public String getSort() {
		return sort;
	}

	/**授课对象**/
	public String getTeachingobject() {
		return teachingobject;
	}
	
	/**可教科目**/
	public String getTeachingsubject() {
		return teachingsubject;
	}
	
	public String getToken() {
		return token;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddresscode(String addresscode) {
		this.addresscode = addresscode;
	}
	
	/**
	 * Offset and count are Long wrappers, so a request that omits paging leaves them null rather
	 * than zero.
	 */
	public void setCount(Long count) {
		this.count = count;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}
	

	public void setOrder(String order) {
		this.order = order;
	}
	
	public void setSalary(Long salary) {
		this.salary = salary;
	}

	public void setSex(String sex) {
		this.sex = sex;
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

}
