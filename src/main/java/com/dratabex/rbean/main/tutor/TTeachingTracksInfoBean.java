/*
 * Serializable course tracking entry for one planned session. It holds the sign-in and sign-out
 * times, the class status, the student's rating and text, and the tutor's own score, content and
 * review time, and each accessor only stores or returns its field.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * Description:老师课程跟踪详情Bean
 *
 */
public class TTeachingTracksInfoBean implements Serializable{
	/**
	 * Fixed at 1, so entries stored before fields are added still deserialize, with the new fields
	 * null.
	 */
	private static final long serialVersionUID = 1L;
	/** 课程评价(学生评价星级) */
	private String curriculumevaluations;
	/** 课程评价星级图标 */
	private String personevaluationicon;
	/** 课程评价(学生评价文字) */
	private String personevaluations;
	/** 签到时间或者下课未签到 */
	private Long signin;
	/** 签退时间或者下课未签退 */
	private Long signout;
	/** 上课状态：-1=异常；1=待签到；2=待签退；3=签到超时未签退；4=签退时间未到；
	 * 5=上课完成 */
	private String status;
	/** 上课计划唯一标识 */
	private Long teachplantimeid;
	/** 老师的上课安排(评论内容) */
	private String tutorcoursecontent;
	/** 老师课程评分 */
	private Double tutorcoursescore;
	/** 评论时间 */
	private Long updatetime;

	/**
	 * The student's star rating arrives as a String while the tutor's course score is a Double, so
	 * the two cannot be compared without parsing.
	 */
	public String getCurriculumevaluations() {
		return curriculumevaluations;
	}
	public String getPersonevaluationicon() {
		return personevaluationicon;
	}
	public String getPersonevaluations() {
		return personevaluations;
	}
	public Long getSignin() {
		return signin;
	}
	public Long getSignout() {
		return signout;
	}
	/**
	 * Holds the same numeric status codes as TTeachingInfoBean, also as text, so compare it as a
	 * string.
	 */
	public String getStatus() {
		return status;
	}
	public Long getTeachplantimeid() {
		return teachplantimeid;
	}
	public String getTutorcoursecontent() {
		return tutorcoursecontent;
	}
	public Double getTutorcoursescore() {
		return tutorcoursescore;
	}
	/**
	 * This is a boxed Long that stays null until a review time is set.
	 */
	public Long getUpdatetime() {
		return updatetime;
	}
	public void setCurriculumevaluations(String curriculumevaluations) {
		this.curriculumevaluations = curriculumevaluations;
	}
	public void setPersonevaluationicon(String personevaluationicon) {
		this.personevaluationicon = personevaluationicon;
	}
	public void setPersonevaluations(String personevaluations) {
		this.personevaluations = personevaluations;
	}
	public void setSignin(Long signin) {
		this.signin = signin;
	}
	public void setSignout(Long signout) {
		this.signout = signout;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTeachplantimeid(Long teachplantimeid) {
		this.teachplantimeid = teachplantimeid;
	}
	public void setTutorcoursecontent(String tutorcoursecontent) {
		this.tutorcoursecontent = tutorcoursecontent;
	}
	public void setTutorcoursescore(Double tutorcoursescore) {
		this.tutorcoursescore = tutorcoursescore;
	}
	public void setUpdatetime(Long updatetime) {
		this.updatetime = updatetime;
	}

}
