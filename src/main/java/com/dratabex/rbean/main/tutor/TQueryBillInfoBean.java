/*
 * Describes one row of the bill list that TQueryBillRespBean returns. Every field is a wrapper
 * type or String with a direct getter and setter, so unset values are null and nothing is computed
 * or validated here. paymentamount is a Double while teachingunitprice and classhour are Longs,
 * and this class enforces no relation between them.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * Serializable under a fixed serialVersionUID, so the field set should change only in ways that
 * Java serialization treats as compatible.
 */
public class TQueryBillInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String billtype;
	
	private Long classhour;
	
	/**
	 * createtime is a Long that is stored as given; this class does no unit conversion on it.
	 */
	private Long createtime;
	
	private Double paymentamount;
	
	private String paymentstatus;
	
	private String personnickname;
	
	private String personsmallhead;
	
	private String teachingsubject;
	
	private Long teachingunitprice;

	public String getBilltype() {
		return billtype;
	}

	public Long getClasshour() {
		return classhour;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public Double getPaymentamount() {
		return paymentamount;
	}

	public String getPaymentstatus() {
		return paymentstatus;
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

	public Long getTeachingunitprice() {
		return teachingunitprice;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public void setClasshour(Long classhour) {
		this.classhour = classhour;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setPaymentamount(Double paymentamount) {
		this.paymentamount = paymentamount;
	}

	public void setPaymentstatus(String paymentstatus) {
		this.paymentstatus = paymentstatus;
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

	public void setTeachingunitprice(Long teachingunitprice) {
		this.teachingunitprice = teachingunitprice;
	}
	
	
}
