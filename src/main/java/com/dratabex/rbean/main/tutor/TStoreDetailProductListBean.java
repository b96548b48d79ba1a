/*
 * Serializable element of TStoreDetailBean's products list that describes one course by its score,
 * image, review count, publish id, hourly salary, hours sold and subject. All values are boxed, so
 * each one is null until it is set.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * Description:收藏老师店铺详情课程集合Bean
 *
 */
public class TStoreDetailProductListBean implements Serializable{

	private static final long serialVersionUID = 1L;

	/** 课程周期评分 */
	private Double coursescore;
	/** 课程照片 */
	private String coursesmallhead;
	/** 课程评论数量 */
	private Long evaluationnumber;
	/** 上课计划唯一标示 */
	private Long publishteachid;
	/** 每小时教学薪水 */
	private Long salary;
	/** 已卖课时 */
	private Long soldclasshour;
	/** 教学科目 */
	private String teachingsubject;

	public Double getCoursescore() {
		return coursescore;
	}

	public String getCoursesmallhead() {
		return coursesmallhead;
	}

	public Long getEvaluationnumber() {
		return evaluationnumber;
	}

	public Long getPublishteachid() {
		return publishteachid;
	}

	/**
	 * Unlike the String salary on TStoreDetailBean and TStoreListBean, this salary is a Long, so
	 * it can be summed or compared directly once null is ruled out.
	 */
	public Long getSalary() {
		return salary;
	}

	/**
	 * Both soldclasshour and evaluationnumber are counts kept as Long, so unboxing either one when
	 * unset throws NullPointerException.
	 */
	public Long getSoldclasshour() {
		return soldclasshour;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	public void setCoursescore(Double coursescore) {
		this.coursescore = coursescore;
	}

	public void setCoursesmallhead(String coursesmallhead) {
		this.coursesmallhead = coursesmallhead;
	}

	public void setEvaluationnumber(Long evaluationnumber) {
		this.evaluationnumber = evaluationnumber;
	}

	public void setPublishteachid(Long publishteachid) {
		this.publishteachid = publishteachid;
	}

	public void setSalary(Long salary) {
		this.salary = salary;
	}

	public void setSoldclasshour(Long soldclasshour) {
		this.soldclasshour = soldclasshour;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}
}
