/*
 * Serializable record for one scheduled lesson, holding its time span, order number, sign-in and
 * sign-out values, status, content, and the scores and written feedback from each side. Every
 * setter stores its value as given, with no checks.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class PCheckScheduleInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The numeric fields are primitive longs, so any unset one reads as 0 rather than null.
	 */
	private long endtime;
	private String ordersnumber;
	private String personteachevaluation;
	/**
	 * Scores are whole numbers, and nothing in this class limits their range.
	 */
	private long personteachscore ;
	private long signin;
	private long signout;
	private long starttime; 
	/**
	 * Status is free text; this class enforces no set of allowed values.
	 */
	private String status;
	private String teachcontent;
	private long teachplantimeid;
	/**
	 * Stored on its own: nothing here derives it from starttime and endtime, or checks that
	 * endtime comes after starttime.
	 */
	private long teachtotaltime;
	private String tutorteachproposal;
	private long tutorteachscore;
	public long getEndtime() {
		return endtime;
	}
	public String getOrdersnumber() {
		return ordersnumber;
	}
	public String getPersonteachevaluation() {
		return personteachevaluation;
	}
	public long getPersonteachscore() {
		return personteachscore;
	}
	public long getSignin() {
		return signin;
	}
	public long getSignout() {
		return signout;
	}
	public long getStarttime() {
		return starttime;
	}
	public String getStatus() {
		return status;
	}
	public String getTeachcontent() {
		return teachcontent;
	}
	public long getTeachplantimeid() {
		return teachplantimeid;
	}
	public long getTeachtotaltime() {
		return teachtotaltime;
	}
	public String getTutorteachproposal() {
		return tutorteachproposal;
	}
	public long getTutorteachscore() {
		return tutorteachscore;
	}
	public void setEndtime(long endtime) {
		this.endtime = endtime;
	}
	public void setOrdersnumber(String ordersnumber) {
		this.ordersnumber = ordersnumber;
	}
	public void setPersonteachevaluation(String personteachevaluation) {
		this.personteachevaluation = personteachevaluation;
	}
	public void setPersonteachscore(long personteachscore) {
		this.personteachscore = personteachscore;
	}
	public void setSignin(long signin) {
		this.signin = signin;
	}
	public void setSignout(long signout) {
		this.signout = signout;
	}
	public void setStarttime(long starttime) {
		this.starttime = starttime;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTeachcontent(String teachcontent) {
		this.teachcontent = teachcontent;
	}
	public void setTeachplantimeid(long teachplantimeid) {
		this.teachplantimeid = teachplantimeid;
	}
	public void setTeachtotaltime(long teachtotaltime) {
		this.teachtotaltime = teachtotaltime;
	}
	public void setTutorteachproposal(String tutorteachproposal) {
		this.tutorteachproposal = tutorteachproposal;
	}
	public void setTutorteachscore(long tutorteachscore) {
		this.tutorteachscore = tutorteachscore;
	}
}
