/*
 * Holds one row of an order list: order number and status, subject, submit time, a person's
 * nickname and small head image, unit price, class hours and total amount. TQueryOrderListRespBean
 * collects these rows into its list. Each getter returns its field as stored, with no checks and
 * no derived values.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TQueryOrderListInfoBean implements Serializable {
	
	/**
	 * Fixed at 1 so serialized copies stay readable after compatible edits; changing it makes
	 * older serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	// 订单编号
	private String ordersnumber;
	// 订单状态
	private String orderstatus;
	// 教导科目
	private String teachingsubject;
	// 创建时间  ( 订单提交时间 )
	private Long createtime;
	// 个人昵称
	private String personnickname;
	// 个人小头像
	private String personsmallhead;
	// 课时单价
	private Long courseunitprice;
	// 课时总数
	private Long totalclasshour;
	// 总金额
	private Double totalprice;
	
	public Long getCourseunitprice() {
		return courseunitprice;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public String getOrdersnumber() {
		return ordersnumber;
	}
	public String getOrderstatus() {
		return orderstatus;
	}
	public String getPersonnickname() {
		return personnickname;
	}
	public String getPersonsmallhead() {
		return personsmallhead;
	}
	public String getTeachingsubject() {
		return teachingsubject;
	}
	public Long getTotalclasshour() {
		return totalclasshour;
	}
	/**
	 * Returned exactly as set: nothing here multiplies courseunitprice by totalclasshour, so a
	 * unit price of 100 and 3 hours give 300 only if the sender stored 300.
	 */
	public Double getTotalprice() {
		return totalprice;
	}
	public void setCourseunitprice(Long courseunitprice) {
		this.courseunitprice = courseunitprice;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setOrdersnumber(String ordersnumber) {
		this.ordersnumber = ordersnumber;
	}
	public void setOrderstatus(String orderstatus) {
		this.orderstatus = orderstatus;
	}
	public void setPersonnickname(String personnickname) {
		this.personnickname = personnickname;
	}
	public void setPersonsmallhead(String personsmallhead) {
		this.personsmallhead = personsmallhead;
	}
	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}
	public void setTotalclasshour(Long totalclasshour) {
		this.totalclasshour = totalclasshour;
	}
	public void setTotalprice(Double totalprice) {
		this.totalprice = totalprice;
	}

}
