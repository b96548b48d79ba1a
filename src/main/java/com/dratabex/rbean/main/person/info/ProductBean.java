/*
 * Summary of one published course, held as plain properties with no logic. Each numeric field uses
 * a boxed type, so its getter returns null when the value was never set.
 */
package com.dratabex.rbean.main.person.info;

/**
 * Does not implement Serializable, so Java serialization cannot write it directly or as a field of
 * a serializable object.
 */
public class ProductBean {
	/**
	 * 发布id
	 */
	private Long publishteachid;
	
	/**
	 * 课程图片URL
	 */
	private String coursesmallhead;
	
	/**
	 * 课程评分
	 */
	private Double coursescore;
	
	/**
	 * 收费
	 */
	private Long salary;
	
	/**
	 * 已销课时
	 */
	private Long soldclasshour;
	
	/**
	 * 评价数
	 */
	private Long evaluationnumber;
	// 教学科目
	private String teachingsubject;
	

	/**
	 * Score is a Double and may hold fractions, while the fee and counters are whole Long values.
	 */
	public Double getCoursescore() {
		return coursescore;
	}
	public String getCoursesmallhead() {
		return coursesmallhead;
	}
	public Long getEvaluationnumber() {
		return evaluationnumber;
	}
	/**
	 * The id is a boxed Long; compare two ids with equals, since == on Long compares references
	 * outside the small cached range.
	 */
	public Long getPublishteachid() {
		return publishteachid;
	}
	public Long getSalary() {
		return salary;
	}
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
