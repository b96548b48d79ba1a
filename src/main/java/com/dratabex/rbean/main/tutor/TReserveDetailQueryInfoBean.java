/*
 * Holds the full detail of a single reservation: times, subject, method, address, a person's
 * nickname and small head image, pricing, the refusal or cancellation note, the requester's push
 * user id and the status. TReserveDetailQueryRespBean carries one instance as its entity. The bean
 * stores values without checking or deriving them.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TReserveDetailQueryInfoBean implements Serializable {

	/**
	 * Pinned at 1 so serialized instances survive compatible edits of the field list.
	 */
	private static final long serialVersionUID = 1L;
	// 预约时间（预约创建时间)
	private Long createtime;
	// 开始授课时间
	private String teachingtime;
	// 教导科目
	private String teachingsubject;
	// 教导方式
	private String teachingmethod;
	// 个人昵称
	private String personnickname;
	// 个人小头像
	private String personsmallhead;
	// 授课地点
	private String teachingaddress;
	// 课时单价
	private Long courseunitprice;
	// 课时数
	private Long reserveclasshour;
	// 总金额
	private Double reservetotalprice;
	// 针对拒绝或取消时的解释
	private String reservebreak;
	// 发起预约者的个推pushuserid
	private String pushuserid;
	// 预约状态
	private String reservestatus;
	
	/**
	 * Price fields mix types: unit price and class hours are Long while the total is Double, so a
	 * total of 150.5 can be stored even though unit prices are whole numbers.
	 */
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
	public String getPushuserid() {
		return pushuserid;
	}
	/**
	 * Nothing ties reservebreak to reservestatus; the bean accepts a note or null for any status.
	 */
	public String getReservebreak() {
		return reservebreak;
	}
	public Long getReserveclasshour() {
		return reserveclasshour;
	}
	public String getReservestatus() {
		return reservestatus;
	}
	public Double getReservetotalprice() {
		return reservetotalprice;
	}
	public String getTeachingaddress() {
		return teachingaddress;
	}
	public String getTeachingmethod() {
		return teachingmethod;
	}
	public String getTeachingsubject() {
		return teachingsubject;
	}
	/**
	 * teachingtime is a String while createtime is a Long, so the start time is kept in whatever
	 * text form the sender used.
	 */
	public String getTeachingtime() {
		return teachingtime;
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
	public void setPushuserid(String pushuserid) {
		this.pushuserid = pushuserid;
	}
	public void setReservebreak(String reservebreak) {
		this.reservebreak = reservebreak;
	}
	public void setReserveclasshour(Long reserveclasshour) {
		this.reserveclasshour = reserveclasshour;
	}
	public void setReservestatus(String reservestatus) {
		this.reservestatus = reservestatus;
	}
	public void setReservetotalprice(Double reservetotalprice) {
		this.reservetotalprice = reservetotalprice;
	}
	public void setTeachingaddress(String teachingaddress) {
		this.teachingaddress = teachingaddress;
	}
	public void setTeachingmethod(String teachingmethod) {
		this.teachingmethod = teachingmethod;
	}
	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}
	public void setTeachingtime(String teachingtime) {
		this.teachingtime = teachingtime;
	}


}
