/*
 * Describes one published demand in a listing: its place (address text, address code and
 * coordinates), what is taught and to whom, the offered salary, the poster's nickname and child
 * photo, the bid count and the creation time. It only stores values, and every accessor returns or
 * replaces its field directly.
 */
package com.dratabex.rbean.main.publish;

import java.io.Serializable;

public class PReleaseBean implements Serializable {
	/**
	 * Kept at 1 so a serialized copy passed between components still matches this class while its
	 * fields stay as they are.
	 */
	private static final long serialVersionUID = 1L;
	private String address; //地址
	private String addresscode;
	private Long biddingnumber; //投标数量
	private String childphoto;
	private Long createtime; //时间
	/**
	 * The coordinates are boxed Doubles, so a missing value stays null instead of reading as 0.0;
	 * unbox them only after a null check.
	 */
	private Double latitude;
	private Double longitude;
	private String personnickname; //家长昵称
	private Long publishdemandid; //标ID
	/**
	 * Boxed like the other numbers here, so getSalary returns null when the field was never set.
	 */
	private Long salary; //工资
	private String teachingobject; //学生对象
	private String teachingsubject; //科目要求
	public String getAddress() {
		return address;
	}
	public String getAddresscode() {
		return addresscode;
	}
	public Long getBiddingnumber() {
		return biddingnumber;
	}
	public String getChildphoto() {
		return childphoto;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public Double getLatitude() {
		return latitude;
	}
	public Double getLongitude() {
		return longitude;
	}
	public String getPersonnickname() {
		return personnickname;
	}
	public Long getPublishdemandid() {
		return publishdemandid;
	}
	public Long getSalary() {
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
	public void setBiddingnumber(Long biddingnumber) {
		this.biddingnumber = biddingnumber;
	}
	public void setChildphoto(String childphoto) {
		this.childphoto = childphoto;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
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
