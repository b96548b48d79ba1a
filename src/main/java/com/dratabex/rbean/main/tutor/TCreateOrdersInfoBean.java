package com.dratabex.rbean.main.tutor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @ClassName: TCreateOrdersInfoBean 
 *
 */
public class TCreateOrdersInfoBean implements Serializable {

	/**
	 * Changing this breaks deserialization of instances written with the current value.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 创建订单时间
	 */
	private Long createtime;
	/**
	 * 预算费用
	 */
	private Double totalprice;
	/**
	 * 课程科目
	 */
	private String teachingsubject;
	/**
	 * 课时费
	 */
	private Long courseunitprice;
	/**
	 * 上课时间和地点
	 */
	private ArrayList<TeachTimeBean> teachplantimes;
	/**
	 * 总课时
	 */
	private Long totalclasshour;
	/**
	 * 上课方式
	 */
	private String teachingmethod;
	/**
	 * 上课地点
	 */
	private String teachingaddress;
	/**
	 * 家长昵称
	 */
	private String personnickname;
	/**
	 * 家长推送代号
	 */
	private String personpushuserid;
	/**
	 * This one field is reached through two property pairs, getTutorname/setTutorname and
	 * getTutornickname/setTutornickname. Whichever setter runs last wins.
	 */
	private String tutornickname;
	/**
	 * Held as a String, so leading zeros or a plus sign are kept exactly as given.
	 */
	private String tutorphone;
	/**
	 * @return the createtime
	 */
	public Long getCreatetime() {
		return createtime;
	}
	/**
	 * @return the totalprice
	 */
	public Double getTotalprice() {
		// totalprice is a Double while courseunitprice and totalclasshour are Longs. Nothing here
		// ties the three together, so they can disagree.
		return totalprice;
	}
	/**
	 * @return the teachingsubject
	 */
	public String getTeachingsubject() {
		return teachingsubject;
	}
	/**
	 * @return the courseunitprice
	 */
	public Long getCourseunitprice() {
		return courseunitprice;
	}
	/**
	 * @return the teachplantimes
	 */
	public ArrayList<TeachTimeBean> getTeachplantimes() {
		// Returns the stored list itself, not a copy. Changes made through it change this bean.
		return teachplantimes;
	}
	/**
	 * @return the tutornickname
	 */
	public String getTutorname() {
		// Reads the same field as getTutornickname, so both names return one value.
		return tutornickname;
	}
	/**
	 * @return the tutorphone
	 */
	public String getTutorphone() {
		return tutorphone;
	}
	/**
	 * @return the totalclasshour
	 */
	public Long getTotalclasshour() {
		return totalclasshour;
	}
	/**
	 * @return the teachingmethod
	 */
	public String getTeachingmethod() {
		return teachingmethod;
	}
	/**
	 * @return the teachingaddress
	 */
	public String getTeachingaddress() {
		return teachingaddress;
	}
	/**
	 * @return the personnickname
	 */
	public String getPersonnickname() {
		return personnickname;
	}
	/**
	 * @return the personpushuserid
	 */
	public String getPersonpushuserid() {
		return personpushuserid;
	}
	/**
	 * @param createtime the createtime to set
	 */
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	
	/**
	 * @param totalprice the totalprice to set
	 */
	public void setTotalprice(Double totalprice) {
		this.totalprice = totalprice;
	}
	/**
	 * @param teachingsubject the teachingsubject to set
	 */
	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}
	/**
	 * @param courseunitprice the courseunitprice to set
	 */
	public void setCourseunitprice(Long courseunitprice) {
		this.courseunitprice = courseunitprice;
	}
	/**
	 * @param teachplantimes the teachplantimes to set
	 */
	public void setTeachplantimes(ArrayList<TeachTimeBean> teachplantimes) {
		// Keeps the caller's list reference, so later edits to that list show up here. Null is
		// accepted.
		this.teachplantimes = teachplantimes;
	}
	/**
	 * @param tutornickname the tutornickname to set
	 */
	public void setTutorname(String tutornickname) {
		// Writes the same field as setTutornickname, overwriting any value set through that name.
		this.tutornickname = tutornickname;
	}
	/**
	 * @param tutorphone the tutorphone to set
	 */
	public void setTutorphone(String tutorphone) {
		this.tutorphone = tutorphone;
	}
	/**
	 * @param totalclasshour the totalclasshour to set
	 */
	public void setTotalclasshour(Long totalclasshour) {
		this.totalclasshour = totalclasshour;
	}
	/**
	 * @param teachingmethod the teachingmethod to set
	 */
	public void setTeachingmethod(String teachingmethod) {
		this.teachingmethod = teachingmethod;
	}
	/**
	 * @param teachingaddress the teachingaddress to set
	 */
	public void setTeachingaddress(String teachingaddress) {
		this.teachingaddress = teachingaddress;
	}
	/**
	 * @param personnickname the personnickname to set
	 */
	public void setPersonnickname(String personnickname) {
		this.personnickname = personnickname;
	}
	
	/**
	 * @param personpushuserid the personpushuserid to set
	 */
	public void setPersonpushuserid(String personpushuserid) {
		this.personpushuserid = personpushuserid;
	}
	/**
	 * @return the tutornickname
	 */
	public String getTutornickname() {
		return tutornickname;
	}
	/**
	 * @param tutornickname the tutornickname to set
	 */
	public void setTutornickname(String tutornickname) {
		this.tutornickname = tutornickname;
	}
	
}
