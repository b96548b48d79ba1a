package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 每天签到工具类封装
 * @ClassName: TEndofdayInfoBean 
 *
 */
public class TEndofdayInfoBean implements Serializable {

	/**
	 * Changing this breaks deserialization of instances written with the current value. Every
	 * field is boxed or a String and starts as null.
	 */
	private static final long serialVersionUID = 1L;
	private Long teachplantimeid;	//上课时间
	/**
	 * amountpayable is a Double and classhour a Long. Nothing here ties the amount to the hours,
	 * so the two are set independently.
	 */
	private Double amountpayable;	//课程消费金额
	private Long classhour;		//课时
	private String coursecontent;	//课程内容
	/**
	 * No range check is made, so any double, including NaN, is accepted.
	 */
	private Double coursescore;	//课程评估分数
	private String curriculumevaluations;	//课程信息
	/**
	 * @return the teachplantimeid
	 */
	public Long getTeachplantimeid() {
		return teachplantimeid;
	}
	/**
	 * @return the amountpayable
	 */
	public Double getAmountpayable() {
		return amountpayable;
	}
	/**
	 * @return the classhour
	 */
	public Long getClasshour() {
		return classhour;
	}
	/**
	 * @return the coursecontent
	 */
	public String getCoursecontent() {
		return coursecontent;
	}
	/**
	 * @return the coursescore
	 */
	public Double getCoursescore() {
		return coursescore;
	}
	/**
	 * @return the curriculumevaluations
	 */
	public String getCurriculumevaluations() {
		return curriculumevaluations;
	}
	/**
	 * @param teachplantimeid the teachplantimeid to set
	 */
	public void setTeachplantimeid(Long teachplantimeid) {
		this.teachplantimeid = teachplantimeid;
	}
	/**
	 * @param amountpayable the amountpayable to set
	 */
	public void setAmountpayable(Double amountpayable) {
		this.amountpayable = amountpayable;
	}
	/**
	 * @param classhour the classhour to set
	 */
	public void setClasshour(Long classhour) {
		this.classhour = classhour;
	}
	/**
	 * @param coursecontent the coursecontent to set
	 */
	public void setCoursecontent(String coursecontent) {
		this.coursecontent = coursecontent;
	}
	/**
	 * @param coursescore the coursescore to set
	 */
	public void setCoursescore(Double coursescore) {
		this.coursescore = coursescore;
	}
	/**
	 * @param curriculumevaluations the curriculumevaluations to set
	 */
	public void setCurriculumevaluations(String curriculumevaluations) {
		this.curriculumevaluations = curriculumevaluations;
	}

	
}
