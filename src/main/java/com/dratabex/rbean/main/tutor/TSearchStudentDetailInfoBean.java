/*
 * Holds the full detail of one published demand: ids, time, status, bidding count, the publisher's
 * profile, home location, teaching preferences and salary, and the comma-joined student fields.
 * TSearchStudentDetailRespBean carries one instance as its entity. The bean only stores what it is
 * given and does not split, match or check any field.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.location.LocationBean;

import java.io.Serializable;

public class TSearchStudentDetailInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private long publishdemandid;
	private String pushuserid;
	private long createtime;
	private String status;
	private String demandsex;
	private Long biddingnumber;
	
	private String personsmallhead;//本人头像url
	private String personnickname;//本人昵称
	private String personsex;//本人性别
	private String signature;//个性签名
	
	private LocationBean homebean;//经纬度
	private String teachingobject;//输教对象 如 小学生 初中生 高中生 大学生 社会人士 等
	private String teachingsubject;//教导科目 如 音乐 美术 数学 等（中文）
	private String teachingmethod;//教导方式 如 由教向学 由学向教（中文）
	private String teachingtime;//教导时间 如 周末(周六 周日) 工作日(周一 周二 周三 周四 周五) 每天
	private long salary;//课时费
	
	private String childphoto;//学生头像 多个以,分割
	private String childname;//学生姓名 多个以,分割
	private String agestage;//年龄阶段 学生年龄 多个以,分割
	private String grade;//学生年级 小学 初中 高中 大学 社会人士 多个以,分割
	private String childsex;//学生性别 男 女 多个以,分割
	private String interests;//兴趣爱好 多个以,分割
	private String animals;//特别偏爱的动物 多个以,分割
	private String detail;//详细

	/**
	 * The comma-joined fields (childphoto, childname, agestage, grade, childsex, interests,
	 * animals) are each stored as a single string; splitting on commas and pairing the parts is
	 * left to whoever reads this bean, and nothing here checks that they hold the same number of
	 * entries.
	 */
	public String getAgestage() {
		return agestage;
	}

	public String getAnimals() {
		return animals;
	}

	/**
	 * biddingnumber is a boxed Long and can come back null, unlike the primitive long fields.
	 */
	public Long getBiddingnumber() {
		return biddingnumber;
	}

	public String getChildname() {
		return childname;
	}

	public String getChildphoto() {
		return childphoto;
	}

	public String getChildsex() {
		return childsex;
	}

	/**
	 * createtime, publishdemandid and salary are primitive long, so an unset value reads as 0, not
	 * null; a demand id of 0 cannot be told apart from a missing one.
	 */
	public long getCreatetime() {
		return createtime;
	}

	public String getDemandsex() {
		return demandsex;
	}

	public String getDetail() {
		return detail;
	}

	public String getGrade() {
		return grade;
	}

	/**
	 * Returns the same LocationBean object that was set, so changes made through it show up in
	 * this bean.
	 */
	public LocationBean getHomebean() {
		return homebean;
	}

	public String getInterests() {
		return interests;
	}

	public String getPersonnickname() {
		return personnickname;
	}

	public String getPersonsex() {
		return personsex;
	}

	public String getPersonsmallhead() {
		return personsmallhead;
	}

	public long getPublishdemandid() {
		return publishdemandid;
	}

	public String getPushuserid() {
		return pushuserid;
	}

	/**
	 * salary is a whole-number long, so a fee with a fractional part cannot be stored here.
	 */
	public long getSalary() {
		return salary;
	}

	public String getSignature() {
		return signature;
	}

	public String getStatus() {
		return status;
	}

	public String getTeachingmethod() {
		return teachingmethod;
	}

	public String getTeachingobject() {
		return teachingobject;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	public String getTeachingtime() {
		return teachingtime;
	}

	public void setAgestage(String agestage) {
		this.agestage = agestage;
	}

	public void setAnimals(String animals) {
		this.animals = animals;
	}

	public void setBiddingnumber(Long biddingnumber) {
		this.biddingnumber = biddingnumber;
	}

	public void setChildname(String childname) {
		this.childname = childname;
	}

	public void setChildphoto(String childphoto) {
		this.childphoto = childphoto;
	}

	public void setChildsex(String childsex) {
		this.childsex = childsex;
	}

	/**
	 * Takes a primitive long, so passing a null Long here throws NullPointerException on unboxing.
	 */
	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}

	public void setDemandsex(String demandsex) {
		this.demandsex = demandsex;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setHomebean(LocationBean homebean) {
		this.homebean = homebean;
	}

	public void setInterests(String interests) {
		this.interests = interests;
	}

	public void setPersonnickname(String personnickname) {
		this.personnickname = personnickname;
	}

	public void setPersonsex(String personsex) {
		this.personsex = personsex;
	}

	public void setPersonsmallhead(String personsmallhead) {
		this.personsmallhead = personsmallhead;
	}

	public void setPublishdemandid(long publishdemandid) {
		this.publishdemandid = publishdemandid;
	}

	public void setPushuserid(String pushuserid) {
		this.pushuserid = pushuserid;
	}

	public void setSalary(long salary) {
		this.salary = salary;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTeachingmethod(String teachingmethod) {
		this.teachingmethod = teachingmethod;
	}

	public void setTeachingobject(String teachingobject) {
		this.teachingobject = teachingobject;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

	public void setTeachingtime(String teachingtime) {
		this.teachingtime = teachingtime;
	}
	
}
