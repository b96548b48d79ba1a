/*
 * Serializable summary of one order shown to a parent, holding its creation time, order number,
 * status and subject, and the tutor's id, name, phone and photo. Values are kept exactly as set.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class ParentOrderListBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed Longs: createtime and tutorid are null until set.
	 */
	private Long createtime;
	private String ordersnumber;
	/**
	 * Status is a plain string, and this class accepts any value.
	 */
	private String status;
	private String teachsubject;
	private Long tutorid;
	private String tutorname;
	/**
	 * Held as a String, so leading zeros and formatting characters are kept.
	 */
	private String tutorphone;
	private String tutorphoto;
	
	public Long getCreatetime() {
		return createtime;
	}
	public String getOrdersnumber() {
		return ordersnumber;
	}
	public String getStatus() {
		return status;
	}
	public String getTeachsubject() {
		return teachsubject;
	}
	public Long getTutorid() {
		return tutorid;
	}
	public String getTutorname() {
		return tutorname;
	}
	public String getTutorphone() {
		return tutorphone;
	}
	public String getTutorphoto() {
		return tutorphoto;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setOrdersnumber(String ordersnumber) {
		this.ordersnumber = ordersnumber;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTeachsubject(String teachsubject) {
		this.teachsubject = teachsubject;
	}
	public void setTutorid(Long tutorid) {
		this.tutorid = tutorid;
	}
	public void setTutorname(String tutorname) {
		this.tutorname = tutorname;
	}
	public void setTutorphone(String tutorphone) {
		this.tutorphone = tutorphone;
	}
	public void setTutorphoto(String tutorphoto) {
		this.tutorphoto = tutorphoto;
	}
	
	
}
