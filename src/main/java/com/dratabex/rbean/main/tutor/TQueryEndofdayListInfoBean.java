/*
 * Holds one end-of-day record for TQueryEndofdayListRespBean's list, with course, person,
 * evaluation and payment fields alongside an endofdayid. Each field has a direct getter and setter
 * with no defaults or checks, so unset values are null.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TQueryEndofdayListInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * amountpayable is a Double while courseunitprice and classhour are Longs; this class does not
	 * compute the amount from them, so the code that fills the bean decides how they relate.
	 */
	private Double amountpayable;

	private Long classhour;
	private Long courseunitprice;
	private Long createtime;
	/**
	 * curriculumevaluations is a single String, not a list, and this class does not parse any
	 * structure inside it.
	 */
	private String curriculumevaluations;
	private Long endofdayid;

	private String paymentstatus;
	private String personnickname;
	private String personsmallhead;
	private String teachingsubject;

	public Double getAmountpayable() {
		return amountpayable;
	}

	public Long getClasshour() {
		return classhour;
	}

	public Long getCourseunitprice() {
		return courseunitprice;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public String getCurriculumevaluations() {
		return curriculumevaluations;
	}

	public Long getEndofdayid() {
		return endofdayid;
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

	public void setAmountpayable(Double amountpayable) {
		this.amountpayable = amountpayable;
	}

	public void setClasshour(Long classhour) {
		this.classhour = classhour;
	}

	public void setCourseunitprice(Long courseunitprice) {
		this.courseunitprice = courseunitprice;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setCurriculumevaluations(String curriculumevaluations) {
		this.curriculumevaluations = curriculumevaluations;
	}

	public void setEndofdayid(Long endofdayid) {
		this.endofdayid = endofdayid;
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

}
