/*
 * Holds the detail of one published teaching offer as plain properties, which
 * TPublishTeachInfoDetailRespBean returns as its bean entity. Each getter and setter reads or
 * assigns its field directly, with no checks, defaults or derived values, so a field that is never
 * set stays null. Numeric fields use the wrapper types Long and Double, which keeps a missing
 * value distinct from zero, so callers that unbox them must check for null first.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.location.LocationBean;

import java.io.Serializable;

/**
 * The fixed serialVersionUID keeps serialized forms readable across builds only while field
 * changes stay compatible under Java serialization rules.
 */
public class TPublishTeachInfoDetailInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Long publishteachid;
	private String courseadvantage;
	private String coursesmallhead;
	/**
	 * dailyattendancescore, teachingattitudescore and teachingqualityscore are Doubles that this
	 * class only stores; it applies no range check or rounding to them.
	 */
	private Double dailyattendancescore;
	private Long evaluationcount;
	
	private String grade;
	
	/**
	 * This is the only nested object, and LocationBean must itself be serializable, or serializing
	 * this bean fails with a NotSerializableException whenever this field is non-null.
	 */
	private LocationBean homebean;
	
	private String islecture;
	
	private String publishstatus;
	
	private String pushuserid;
	
	private Long salary;
	private Double teachingattitudescore;
	
	private String teachingmethod;
	private Double teachingqualityscore;
	
	private String teachingsubject;
	
	private String teachingtime;
	
	private String voiceintroduction;
	
	public String getCourseadvantage() {
		return courseadvantage;
	}

	public String getCoursesmallhead() {
		return coursesmallhead;
	}

	public Double getDailyattendancescore() {
		return dailyattendancescore;
	}

	public Long getEvaluationcount() {
		return evaluationcount;
	}

	public String getGrade() {
		return grade;
	}

	public LocationBean getHomebean() {
		return homebean;
	}

	public String getIslecture() {
		return islecture;
	}

	public String getPublishstatus() {
		return publishstatus;
	}

	public Long getPublishteachid() {
		return publishteachid;
	}

	public String getPushuserid() {
		return pushuserid;
	}

	public Long getSalary() {
		return salary;
	}

	public Double getTeachingattitudescore() {
		return teachingattitudescore;
	}

	public String getTeachingmethod() {
		return teachingmethod;
	}

	public Double getTeachingqualityscore() {
		return teachingqualityscore;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	public String getTeachingtime() {
		return teachingtime;
	}

	public String getVoiceintroduction() {
		return voiceintroduction;
	}

	public void setCourseadvantage(String courseadvantage) {
		this.courseadvantage = courseadvantage;
	}

	public void setCoursesmallhead(String coursesmallhead) {
		this.coursesmallhead = coursesmallhead;
	}

	public void setDailyattendancescore(Double dailyattendancescore) {
		this.dailyattendancescore = dailyattendancescore;
	}

	public void setEvaluationcount(Long evaluationcount) {
		this.evaluationcount = evaluationcount;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	/**
	 * Stores the reference passed in without copying, so later changes to that LocationBean show
	 * through here.
	 */
	public void setHomebean(LocationBean homebean) {
		this.homebean = homebean;
	}

	public void setIslecture(String islecture) {
		this.islecture = islecture;
	}

	public void setPublishstatus(String publishstatus) {
		this.publishstatus = publishstatus;
	}

	public void setPublishteachid(Long publishteachid) {
		this.publishteachid = publishteachid;
	}

	public void setPushuserid(String pushuserid) {
		this.pushuserid = pushuserid;
	}

	public void setSalary(Long salary) {
		this.salary = salary;
	}

	public void setTeachingattitudescore(Double teachingattitudescore) {
		this.teachingattitudescore = teachingattitudescore;
	}

	public void setTeachingmethod(String teachingmethod) {
		this.teachingmethod = teachingmethod;
	}

	public void setTeachingqualityscore(Double teachingqualityscore) {
		this.teachingqualityscore = teachingqualityscore;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

	public void setTeachingtime(String teachingtime) {
		this.teachingtime = teachingtime;
	}

	public void setVoiceintroduction(String voiceintroduction) {
		this.voiceintroduction = voiceintroduction;
	}


}
