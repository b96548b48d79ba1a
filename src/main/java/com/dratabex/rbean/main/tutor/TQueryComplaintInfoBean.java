/*
 * Holds one complaint row for TQueryComplaintRespBean's list, pairing person, course, payment and
 * status fields. Getters and setters read and assign fields directly, with no defaults or
 * validation, so an unset field stays null. Keeping the fields consistent with each other is left
 * to the code that fills the bean.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TQueryComplaintInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;

	private Long classhour;
	private Long createtime;
	
	/**
	 * dailypaymentid is a Long while ordersnumber is a String, and this class does not check that
	 * they refer to the same record.
	 */
	private Long dailypaymentid; 
	
	private String ordersnumber;
	
	private Double paymentamount;
	
	private String personnickname;
	
	private String personsmallhead;
	
	/**
	 * problemtype and processingstatus are free Strings here; this class does not enforce any set
	 * of allowed values.
	 */
	private String problemtype;
	
	private String processingstatus;
	
	private String teachingsubject;

    private Long teachingunitprice;

    public Long getClasshour() {
		return classhour;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public Long getDailypaymentid() {
		return dailypaymentid;
	}

	public String getOrdersnumber() {
		return ordersnumber;
	}

	public Double getPaymentamount() {
		return paymentamount;
	}

	public String getPersonnickname() {
		return personnickname;
	}

	public String getPersonsmallhead() {
		return personsmallhead;
	}

	public String getProblemtype() {
		return problemtype;
	}

	public String getProcessingstatus() {
		return processingstatus;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	public Long getTeachingunitprice() {
		return teachingunitprice;
	}

	public void setClasshour(Long classhour) {
		this.classhour = classhour;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setDailypaymentid(Long dailypaymentid) {
		this.dailypaymentid = dailypaymentid;
	}

	public void setOrdersnumber(String ordersnumber) {
		this.ordersnumber = ordersnumber;
	}

	public void setPaymentamount(Double paymentamount) {
		this.paymentamount = paymentamount;
	}

	public void setPersonnickname(String personnickname) {
		this.personnickname = personnickname;
	}

	public void setPersonsmallhead(String personsmallhead) {
		this.personsmallhead = personsmallhead;
	}

	public void setProblemtype(String problemtype) {
		this.problemtype = problemtype;
	}

	public void setProcessingstatus(String processingstatus) {
		this.processingstatus = processingstatus;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

	public void setTeachingunitprice(Long teachingunitprice) {
		this.teachingunitprice = teachingunitprice;
	}


	
}
