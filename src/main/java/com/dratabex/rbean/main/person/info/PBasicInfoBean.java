/*
 * Response shape for a person's basic info, extending BaseRespBean. It flattens the token, the
 * person's own fields, the child's fields and three counters into one object, with nested objects
 * for tutor info and two locations. Each accessor only reads or replaces its field, so the values
 * are exactly what the code filling the bean put there. Unlike the other beans in this package, it
 * keeps child data such as childname and grade as top-level fields here rather than in a nested
 * ChildInfoBean.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.rbean.location.LocationBean;

/**
 * 个人基本信息
 */
public class PBasicInfoBean extends BaseRespBean {
	/**
	 * The token travels inside the response as a plain string; it is stored as given with no
	 * check.
	 */
	private String token;
	private String personsex;
	private String email;
	private String smallhead;
	private String group;
	private String personage;
	private String nickname;
	private String childphoto;
	/**
	 * Child sex and person sex are both free strings; no allowed values or encoding are enforced
	 * here.
	 */
	private String childsex;
	private String childname;
	private String grade;
	private String agestage;
	/**
	 * The three counters are primitive long, so an unset count reads as 0, not null; a reader
	 * cannot tell a missing value from a real zero.
	 */
	private long unreadmsgcount;
	private long unreadchatmsgcount;
	private long publishcount;
	private String animals;// 动物
	private String interests;// 兴趣
	private String signature;// 个性签名
	/**
	 * Nested tutor info, null until setInfobean is called, so readers should check it before
	 * dereferencing.
	 */
	private TutorBasicInfoBean infobean;
	/**
	 * homebean and lastbean are two separate slots of the same LocationBean type; each setter
	 * replaces only its own reference and keeps the passed object itself, so a later change to
	 * that object shows through this bean.
	 */
	private LocationBean homebean;
	private LocationBean lastbean;
	public String getAgestage() {
		return agestage;
	}
	public String getAnimals() {
		return animals;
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
	public String getEmail() {
		return email;
	}
	public String getGrade() {
		return grade;
	}
	public String getGroup() {
		return group;
	}
	public LocationBean getHomebean() {
		return homebean;
	}
	public TutorBasicInfoBean getInfobean() {
		return infobean;
	}
	public String getInterests() {
		return interests;
	}

	public LocationBean getLastbean() {
		return lastbean;
	}
	public String getNickname() {
		return nickname;
	}

	public String getPersonage() {
		return personage;
	}
	public String getPersonsex() {
		return personsex;
	}
	public long getPublishcount() {
		return publishcount;
	}
	public String getSignature() {
		return signature;
	}
	public String getSmallhead() {
		return smallhead;
	}
	public String getToken() {
		return token;
	}
	public long getUnreadchatmsgcount() {
		return unreadchatmsgcount;
	}
	public long getUnreadmsgcount() {
		return unreadmsgcount;
	}
	public void setAgestage(String agestage) {
		this.agestage = agestage;
	}
	public void setAnimals(String animals) {
		this.animals = animals;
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
	public void setEmail(String email) {
		this.email = email;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public void setGroup(String group) {
		this.group = group;
	}
	public void setHomebean(LocationBean homebean) {
		this.homebean = homebean;
	}
	public void setInfobean(TutorBasicInfoBean infobean) {
		this.infobean = infobean;
	}
	public void setInterests(String interests) {
		this.interests = interests;
	}
	public void setLastbean(LocationBean lastbean) {
		this.lastbean = lastbean;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setPersonage(String personage) {
		this.personage = personage;
	}
	public void setPersonsex(String personsex) {
		this.personsex = personsex;
	}
	public void setPublishcount(long publishcount) {
		this.publishcount = publishcount;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setUnreadchatmsgcount(long unreadchatmsgcount) {
		this.unreadchatmsgcount = unreadchatmsgcount;
	}
	
	public void setUnreadmsgcount(long unreadmsgcount) {
		this.unreadmsgcount = unreadmsgcount;
	}
	

}
