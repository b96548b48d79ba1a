/*
 * Holds one reservation row: reservation id and status, subject, submit time, a person's nickname
 * and small head image, unit price, reserved class hours and total amount.
 * TQueryRelevantListRespBean gathers these rows into its list, and the bean only stores values
 * without deriving any of them.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TQueryRelevantListInfoBean implements Serializable {
	
	/**
	 * Kept at 1 so serialized forms stay compatible; a new value would make earlier serialized
	 * instances fail to load.
	 */
	private static final long serialVersionUID = 1L;
	// 预约Id
	private Long reserveid;
	// 预约状态
	private String reservestatus;
	// 教导科目
	private String teachingsubject;
	// 创建时间  ( 预约提交时间 )
	private Long createtime;
	// 个人昵称
	private String personnickname;
	// 个人小头像
	private String personsmallhead;
	// 课时单价
	private Long courseunitprice;
	// 课时数
	private Long reserveclasshour;
	// 总金额
	private Double reservetotalprice;
	
	public Long getCourseunitprice() {
		return courseunitprice;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public String getPersonnickname() {
		return personnickname;
	}
	public String getPersonsmallhead() {
		return personsmallhead;
	}
	public Long getReserveclasshour() {
		return reserveclasshour;
	}
	/**
	 * reserveid is a Long, so an unset id reads as null rather than 0; TReserveDetailQueryReqBean
	 * carries a Long reserveid to ask for one reservation's details.
	 */
	public Long getReserveid() {
		return reserveid;
	}
	public String getReservestatus() {
		return reservestatus;
	}
	/**
	 * Stored apart from courseunitprice and reserveclasshour and never checked against their
	 * product.
	 */
	public Double getReservetotalprice() {
		return reservetotalprice;
	}
	public String getTeachingsubject() {
		return teachingsubject;
	}
	public void setCourseunitprice(Long courseunitprice) {
		this.courseunitprice = courseunitprice;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setPersonnickname(String personnickname) {
		this.personnickname = personnickname;
	}
	public void setPersonsmallhead(String personsmallhead) {
		this.personsmallhead = personsmallhead;
	}
	public void setReserveclasshour(Long reserveclasshour) {
		this.reserveclasshour = reserveclasshour;
	}
	public void setReserveid(Long reserveid) {
		this.reserveid = reserveid;
	}
	public void setReservestatus(String reservestatus) {
		this.reservestatus = reservestatus;
	}
	public void setReservetotalprice(Double reservetotalprice) {
		this.reservetotalprice = reservetotalprice;
	}
	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

}
