/*
 * Holds one evaluation record, which TQueryDailyEvaluationRespBean returns as its single entity.
 * Each field is a wrapper type or String with a direct getter and setter, so unset values are
 * null, and no score or time is derived here.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TQueryDailyEvaluationInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String coursecontent;
	/**
	 * coursescore is a Double stored as given, with no range check or rounding.
	 */
	private Double coursescore;
	
	private Long createtime;
	
	private String curriculumevaluations;
	private String personevaluations;
	
	/**
	 * signin and signout are separate Longs; the class does not check that signout comes after
	 * signin, nor does it compute any span from them.
	 */
	private Long signin;
	private Long signout;
	
	private String status;
	
	public String getCoursecontent() {
		return coursecontent;
	}

	public Double getCoursescore() {
		return coursescore;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public String getCurriculumevaluations() {
		return curriculumevaluations;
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

	public String getStatus() {
		return status;
	}

	public void setCoursecontent(String coursecontent) {
		this.coursecontent = coursecontent;
	}

	public void setCoursescore(Double coursescore) {
		this.coursescore = coursescore;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setCurriculumevaluations(String curriculumevaluations) {
		this.curriculumevaluations = curriculumevaluations;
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

}
