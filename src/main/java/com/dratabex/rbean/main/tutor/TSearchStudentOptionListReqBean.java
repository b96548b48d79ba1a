/*
 * Holds the filters, paging values, position and token for a request that searches student
 * options. Callers fill it through the setters and read it back through the getters, with no
 * checks or conversion in between. Because it extends BaseClientInfoBean, the fields of that base
 * class travel with these.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * Description:搜索学生选项列表请求Bean
 *
 */
public class TSearchStudentOptionListReqBean extends BaseClientInfoBean {
	private String address;//所在地区名称
	private String addresscode;//所在地区代码
	/**
	 * This is a primitive long, so an unset count or offset reads as 0 rather than null.
	 */
	private long count;//条数
	/**
	 * Primitive doubles default to 0.0, so a request built without setting a position carries
	 * latitude 0.0 and longitude 0.0, not an absent value.
	 */
	private double latitude;//最新纬度
	private double longitude;//最新经度
	private long offset;//页数
	private String order;//排序
	/**
	 * Unlike count and offset, salary is a boxed Long, so it can stay null when no salary filter
	 * is set.
	 */
	private Long salary;//薪资
	private String sex;//性别
	private String sort;//排序，时间
	private String teachingobject;//教学对象
	private String teachingsubject;//教学科目
	private String token;

	public String getAddress() {
		return address;
	}

	public String getAddresscode() {
		return addresscode;
	}

	public long getCount() {
		return count;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public long getOffset() {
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

	public String getTeachingobject() {
		return teachingobject;
	}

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

	public void setCount(long count) {
		this.count = count;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setOffset(long offset) {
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
