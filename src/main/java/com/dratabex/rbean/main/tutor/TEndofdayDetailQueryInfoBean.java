package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 教员日期签到查询详细信息封装类
 * @ClassName: TEndofdayDetailQueryInfoBean 
 *
 */
public class TEndofdayDetailQueryInfoBean implements Serializable {

	/**
	 * Changing this breaks deserialization of instances written with the current value.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The money fields amountpayable and ordersremainingamount are Doubles, while courseunitprice
	 * is a Long. Mixing them in arithmetic widens the Long to double.
	 */
	private Double amountpayable;
	/**
	 * classhour, completeclasshour and totalclasshour are stored separately. Nothing here keeps
	 * completeclasshour within totalclasshour.
	 */
	private Long classhour;
	private Long completeclasshour;
	private Long courseunitprice;
	private Long createtime;
	private String curriculumevaluations;	//课程信息
	/**
	 * Not derived from the other amounts in this bean. It is whatever the producer set, and it may
	 * be null.
	 */
	private Double ordersremainingamount;	//欠款
	/**
	 * Free string. No allowed values are enforced here.
	 */
	private String paymentstatus;	//当前订单最近一次付款状态
	private String personnickname;
	private String personsmallhead;
	/**
	 * signin and signout are boxed Longs, so an unrecorded time can be null rather than 0. Unbox
	 * only after a null check.
	 */
	private Long signin;
	private Long signout;
	private String teachingsubject;
	private Long totalclasshour;
	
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
	 * @return the completeclasshour
	 */
	public Long getCompleteclasshour() {
		return completeclasshour;
	}
	/**
	 * @return the courseunitprice
	 */
	public Long getCourseunitprice() {
		return courseunitprice;
	}
	/**
	 * @return the createtime
	 */
	public Long getCreatetime() {
		return createtime;
	}
	/**
	 * @return the curriculumevaluations
	 */
	public String getCurriculumevaluations() {
		return curriculumevaluations;
	}
	/**
	 * @return the ordersremainingamount
	 */
	public Double getOrdersremainingamount() {
		return ordersremainingamount;
	}
	/**
	 * @return the paymentstatus
	 */
	public String getPaymentstatus() {
		return paymentstatus;
	}
	/**
	 * @return the personnickname
	 */
	public String getPersonnickname() {
		return personnickname;
	}
	/**
	 * @return the personsmallhead
	 */
	public String getPersonsmallhead() {
		return personsmallhead;
	}
	/**
	 * @return the signin
	 */
	public Long getSignin() {
		return signin;
	}
	/**
	 * @return the signout
	 */
	public Long getSignout() {
		return signout;
	}
	/**
	 * @return the teachingsubject
	 */
	public String getTeachingsubject() {
		return teachingsubject;
	}
	/**
	 * @return the totalclasshour
	 */
	public Long getTotalclasshour() {
		return totalclasshour;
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
	 * @param completeclasshour the completeclasshour to set
	 */
	public void setCompleteclasshour(Long completeclasshour) {
		this.completeclasshour = completeclasshour;
	}
	/**
	 * @param courseunitprice the courseunitprice to set
	 */
	public void setCourseunitprice(Long courseunitprice) {
		this.courseunitprice = courseunitprice;
	}
	/**
	 * @param createtime the createtime to set
	 */
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	/**
	 * @param curriculumevaluations the curriculumevaluations to set
	 */
	public void setCurriculumevaluations(String curriculumevaluations) {
		this.curriculumevaluations = curriculumevaluations;
	}
	/**
	 * @param ordersremainingamount the ordersremainingamount to set
	 */
	public void setOrdersremainingamount(Double ordersremainingamount) {
		this.ordersremainingamount = ordersremainingamount;
	}
	/**
	 * @param paymentstatus the paymentstatus to set
	 */
	public void setPaymentstatus(String paymentstatus) {
		this.paymentstatus = paymentstatus;
	}
	/**
	 * @param personnickname the personnickname to set
	 */
	public void setPersonnickname(String personnickname) {
		this.personnickname = personnickname;
	}
	/**
	 * @param personsmallhead the personsmallhead to set
	 */
	public void setPersonsmallhead(String personsmallhead) {
		this.personsmallhead = personsmallhead;
	}
	/**
	 * @param signin the signin to set
	 */
	public void setSignin(Long signin) {
		this.signin = signin;
	}
	/**
	 * @param signout the signout to set
	 */
	public void setSignout(Long signout) {
		this.signout = signout;
	}
	/**
	 * @param teachingsubject the teachingsubject to set
	 */
	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}
	/**
	 * @param totalclasshour the totalclasshour to set
	 */
	public void setTotalclasshour(Long totalclasshour) {
		this.totalclasshour = totalclasshour;
	}
	
	
}
