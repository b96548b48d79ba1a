/*
 * Serializable data carrier for a tutor profile: text fields, counts as Long, scores as Double, a
 * LocationBean and a list of PhotoBean entries. Every accessor reads or writes one field with no
 * checks or conversion, so any field is null until set and setters accept null. Object fields are
 * stored by reference, so changing a passed-in LocationBean or photo list after the call also
 * changes what this bean returns.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.location.LocationBean;

import java.io.Serializable;
import java.util.ArrayList;

public class TutorBasicInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String nickname; //用户昵称
	/**
	 * Age is held as a String, so callers that need a number must parse it and handle null or
	 * non-numeric text themselves.
	 */
	private String age;  //年龄
	private String sex;  //性别
	private String signature;  //个性签名
	private String voiceintroduction; //语音介绍
	private String universityname; //大学名称
	/**
	 * universityid and universityname are set separately; nothing here keeps the two consistent.
	 */
	private Long universityid;  // 大学id
	private String byscience;   // 本科 专科
	private Long publishcount; // 发布通告数
	private Long cumulativeclasshour; //总计课时数
	private Long seenmecount; // 查看我的数量
	private Long tutorgrade; //导师等级
	/**
	 * The score fields are boxed Doubles: an unset score is null, and unboxing it into a double
	 * throws NullPointerException.
	 */
	private Double totalscore; //导师总评分
	private Double shopstars; //店铺得分星
	private Double teachingqualityscore; //教学质量得分
	private Double teachingattitudescore; //教学态度得分
	private Double dailyattendancescore; //日常出勤得分
	/**
	 * The home location is held twice, as this LocationBean and as the hometown string; setting
	 * one leaves the other unchanged.
	 */
	private LocationBean homebean;  //返回导师家乡
	private String hometown; //返回导师家乡
	private Long tutorbillcount; //导师账单数
	private String culturallevel; //教学文化水平
	private String tutorfootprint; //导师足迹
	private String tutorcollectdemand; //导师个人collect
	private String tutorsmallhead; //小头像 地址
	private String teachingmethod; //教学方法 
	private String shopsubjects; //擅长科目
	private String bgpicture;	//背景图片
	private String authenticatestatus; //导师认证状态
	private String authenticatetype; //导师认证类型
	private String smallheadauthenticatestatus; //导师头像认证状态
	/**
	 * Held as a String, unlike universityid, which is a Long.
	 */
	private String uniqueuserid; //用户id
	//导师照片
	private ArrayList<PhotoBean> photos;
	/**
	 * Both unread counts are boxed Longs, so an unset count is null rather than zero.
	 */
	private Long unreadmsgcount;// 未读消息数量
	private Long unreadchatmsgcount;// 未读私信消息数量
	
	public String getAge() {
		return age;
	}
	public String getAuthenticatestatus() {
		return authenticatestatus;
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
	public String getCulturallevel() {
		return culturallevel;
	}
	/**
	 * Returned as stored; this class keeps no lesson records from which it could be derived.
	 */
	public Long getCumulativeclasshour() {
		return cumulativeclasshour;
	}
	public Double getDailyattendancescore() {
		return dailyattendancescore;
	}
	/**
	 * Returns the stored LocationBean reference, null until setHomebean is called.
	 */
	public LocationBean getHomebean() {
		return homebean;
	}
	public String getHometown() {
		return hometown;
	}
	public String getNickname() {
		return nickname;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding or removing photos through it changes
	 * this bean's state.
	 */
	public ArrayList<PhotoBean> getPhotos() {
		return photos;
	}
	public Long getPublishcount() {
		return publishcount;
	}
	public Long getSeenmecount() {
		return seenmecount;
	}
	public String getSex() {
		return sex;
	}
	public Double getShopstars() {
		return shopstars;
	}
	public String getShopsubjects() {
		return shopsubjects;
	}
	public String getSignature() {
		return signature;
	}
	public String getSmallheadauthenticatestatus() {
		return smallheadauthenticatestatus;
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
	/**
	 * Returned as stored; nothing derives the total from the three partial scores, so it can
	 * differ from any average of them.
	 */
	public Double getTotalscore() {
		return totalscore;
	}
	public Long getTutorbillcount() {
		return tutorbillcount;
	}
	public String getTutorcollectdemand() {
		return tutorcollectdemand;
	}
	public String getTutorfootprint() {
		return tutorfootprint;
	}
	public Long getTutorgrade() {
		return tutorgrade;
	}
	public String getTutorsmallhead() {
		return tutorsmallhead;
	}
	public String getUniqueuserid() {
		return uniqueuserid;
	}
	public Long getUniversityid() {
		return universityid;
	}
	public String getUniversityname() {
		return universityname;
	}
	/**
	 * Stores the text as given; no range or format check is made.
	 */
	public void setAge(String age) {
		this.age = age;
	}
	public void setAuthenticatestatus(String authenticatestatus) {
		this.authenticatestatus = authenticatestatus;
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
	public void setCulturallevel(String culturallevel) {
		this.culturallevel = culturallevel;
	}
	public void setCumulativeclasshour(Long cumulativeclasshour) {
		this.cumulativeclasshour = cumulativeclasshour;
	}
	public void setDailyattendancescore(Double dailyattendancescore) {
		this.dailyattendancescore = dailyattendancescore;
	}
	/**
	 * Does not touch hometown; callers that change the home location must update both fields to
	 * keep them matching.
	 */
	public void setHomebean(LocationBean homebean) {
		this.homebean = homebean;
	}
	public void setHometown(String hometown) {
		this.hometown = hometown;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	/**
	 * Keeps the caller's ArrayList reference; passing null clears the photos and getPhotos then
	 * returns null.
	 */
	public void setPhotos(ArrayList<PhotoBean> photos) {
		this.photos = photos;
	}
	public void setPublishcount(Long publishcount) {
		this.publishcount = publishcount;
	}
	public void setSeenmecount(Long seenmecount) {
		this.seenmecount = seenmecount;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setShopstars(Double shopstars) {
		this.shopstars = shopstars;
	}
	public void setShopsubjects(String shopsubjects) {
		this.shopsubjects = shopsubjects;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public void setSmallheadauthenticatestatus(String smallheadauthenticatestatus) {
		this.smallheadauthenticatestatus = smallheadauthenticatestatus;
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
	public void setTotalscore(Double totalscore) {
		this.totalscore = totalscore;
	}
	public void setTutorbillcount(Long tutorbillcount) {
		this.tutorbillcount = tutorbillcount;
	}
	public void setTutorcollectdemand(String tutorcollectdemand) {
		this.tutorcollectdemand = tutorcollectdemand;
	}
	public void setTutorfootprint(String tutorfootprint) {
		this.tutorfootprint = tutorfootprint;
	}
	public void setTutorgrade(Long tutorgrade) {
		this.tutorgrade = tutorgrade;
	}
	public void setTutorsmallhead(String tutorsmallhead) {
		this.tutorsmallhead = tutorsmallhead;
	}
	/**
	 * Replaces the user id string as given; no format is enforced.
	 */
	public void setUniqueuserid(String uniqueuserid) {
		this.uniqueuserid = uniqueuserid;
	}
	public void setUniversityid(Long universityid) {
		this.universityid = universityid;
	}
	public void setUniversityname(String universityname) {
		this.universityname = universityname;
	}
	public String getVoiceintroduction() {
		return voiceintroduction;
	}
	public void setVoiceintroduction(String voiceintroduction) {
		this.voiceintroduction = voiceintroduction;
	}
	/**
	 * Returns null, not zero, when no count was set, so callers must null-check before unboxing.
	 */
	public Long getUnreadmsgcount() {
		return unreadmsgcount;
	}
	public void setUnreadmsgcount(Long unreadmsgcount) {
		this.unreadmsgcount = unreadmsgcount;
	}
	public Long getUnreadchatmsgcount() {
		return unreadchatmsgcount;
	}
	public void setUnreadchatmsgcount(Long unreadchatmsgcount) {
		this.unreadchatmsgcount = unreadchatmsgcount;
	}



}
