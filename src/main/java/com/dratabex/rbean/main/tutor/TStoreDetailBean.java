/*
 * Serializable detail view of a tutor's store, made up of profile text, scores, location and two
 * nested lists: photos of TStoreDetailPhotoListBean and products of TStoreDetailProductListBean.
 * Every field is set and read through plain accessors with no validation, so any of them may be
 * null. The lists and homebean are stored and returned by reference, so changes a caller makes to
 * a returned list show up in this bean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.location.LocationBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description:收藏老师店铺详情
 *
 */
public class TStoreDetailBean implements Serializable{

	/**
	 * Serializing this bean also serializes homebean and each list element. The photo and product
	 * beans implement Serializable, and the fixed value 1 keeps old streams readable when fields
	 * are only added.
	 */
	private static final long serialVersionUID = 1L;

	/** 年龄 */
	private String age;
	/** 实名认证类型 */
	private String authenticatetype;
	/** 老师背景照 */
	private String bgpicture;
	/** 学历 */
	private String byscience;
	/** 合作度评分 */
	private Double dailyattendancescore;
	/** 位置信息 */
	private LocationBean homebean;
	/** 原籍 */
	private String micileoforigin;
	/** 老师昵称 */
	private String nickname;
	/** 老师照片集合 */
	private List<TStoreDetailPhotoListBean> photos;
	/** 课程集合 */
	private List<TStoreDetailProductListBean> products;
	/** 老师推送id */
	private String pushuserid;
	/** 老师工资 */
	private String salary;
	/** 老师介绍 */
	private String selfintroduction;
	/** 老师性别 */
	private String sex;
	/** 店铺评分 */
	private Double shopstars;
	/** 老师小头像 */
	private String smallhead;
	/** 教学态度评分 */
	private Double teachingattitudescore;
	/** 老师教学方法 */
	private String teachingmethod;
	/** 教学质量评分 */
	private Double teachingqualityscore;
	/** 老师教学科目 */
	private String teachingsubject;
	/** 老师等级 */
	private Long tutorgrade;
	/** 老师id */
	private Long tutorid;
	/** 大学id */
	private Long universityid;
	/** 大学名字 */
	private String universityname;
	/** 老师录音语音id */
	private Long voiceintroductionid;

	/**
	 * Age is kept as a String, so it is not range-checked or parsed here.
	 */
	public String getAge() {
		return age;
	}

	public String getAuthenticatetype() {
		return authenticatetype;
	}

	public String getBgpicture() {
		return bgpicture;
	}

	public String getByscience() {
		return byscience;
	}

	/**
	 * Returns the boxed score. Assigning it to a primitive double throws NullPointerException when
	 * it was never set, and the same holds for the other three scores.
	 */
	public Double getDailyattendancescore() {
		return dailyattendancescore;
	}

	public LocationBean getHomebean() {
		return homebean;
	}

	public String getMicileoforigin() {
		return micileoforigin;
	}

	public String getNickname() {
		return nickname;
	}

	/**
	 * Returns the stored list itself, not a copy, or null when setPhotos was never called.
	 */
	public List<TStoreDetailPhotoListBean> getPhotos() {
		return photos;
	}

	public List<TStoreDetailProductListBean> getProducts() {
		return products;
	}

	public String getPushuserid() {
		return pushuserid;
	}

	/**
	 * Salary is text here, while TStoreDetailProductListBean keeps a salary as a Long for each
	 * product, so numeric use of this value needs parsing first.
	 */
	public String getSalary() {
		return salary;
	}

	public String getSelfintroduction() {
		return selfintroduction;
	}

	public String getSex() {
		return sex;
	}

	public Double getShopstars() {
		return shopstars;
	}

	public String getSmallhead() {
		return smallhead;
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

	/**
	 * The grade and the ids are boxed Longs, so comparing two of them with == tests identity, not
	 * value; use equals instead.
	 */
	public Long getTutorgrade() {
		return tutorgrade;
	}

	public Long getTutorid() {
		return tutorid;
	}

	public Long getUniversityid() {
		return universityid;
	}

	public String getUniversityname() {
		return universityname;
	}

	/**
	 * This is a Long id rather than audio data, and it is null when no voice introduction was set.
	 */
	public Long getVoiceintroductionid() {
		return voiceintroductionid;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setAuthenticatetype(String authenticatetype) {
		this.authenticatetype = authenticatetype;
	}

	public void setBgpicture(String bgpicture) {
		this.bgpicture = bgpicture;
	}

	public void setByscience(String byscience) {
		this.byscience = byscience;
	}

	public void setDailyattendancescore(Double dailyattendancescore) {
		this.dailyattendancescore = dailyattendancescore;
	}

	/**
	 * Keeps the given LocationBean reference as it is; null is accepted.
	 */
	public void setHomebean(LocationBean homebean) {
		this.homebean = homebean;
	}

	public void setMicileoforigin(String micileoforigin) {
		this.micileoforigin = micileoforigin;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * Stores the caller's list without copying it, so later changes to that list change this bean.
	 */
	public void setPhotos(List<TStoreDetailPhotoListBean> photos) {
		this.photos = photos;
	}

	public void setProducts(List<TStoreDetailProductListBean> products) {
		this.products = products;
	}

	public void setPushuserid(String pushuserid) {
		this.pushuserid = pushuserid;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public void setSelfintroduction(String selfintroduction) {
		this.selfintroduction = selfintroduction;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setShopstars(Double shopstars) {
		this.shopstars = shopstars;
	}

	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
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

	public void setTutorgrade(Long tutorgrade) {
		this.tutorgrade = tutorgrade;
	}

	public void setTutorid(Long tutorid) {
		this.tutorid = tutorid;
	}

	public void setUniversityid(Long universityid) {
		this.universityid = universityid;
	}

	public void setUniversityname(String universityname) {
		this.universityname = universityname;
	}

	public void setVoiceintroductionid(Long voiceintroductionid) {
		this.voiceintroductionid = voiceintroductionid;
	}
}
