/*
 * Serializable record of one tutor's full profile, returned inside the detail response. It shares
 * most identity, school, avatar, location, grade and subject fields with the summary record, and
 * adds age, teaching object, a score breakdown, class hours, publish count and descriptive text.
 * Every accessor only stores or returns its field, so nothing is computed or checked here. Numeric
 * fields use wrapper types, so an unset value reads back as null rather than zero.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.location.LocationBean;

import java.io.Serializable;

public class TutorDetailInfoBean implements Serializable {
	/**
	 * Explicit version id; keep it at 1 unless a field change should make previously serialized
	 * instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Long wrapper, so a missing salary is null; unboxing it into a primitive without a check
     * throws NullPointerException.
     */
    private Long salary;
    private Long tutorid;
	private Long universityid;
    private String nickname;    
    private String universityname;
    private String smallhead ;  
    /**
     * Home location held by reference; the getter returns this same object, so changes made
     * through it show up in this bean.
     */
    private LocationBean homebean;      
    private Long tutorgrade;  
	private String teachingsubject;        
    private String teachingobject;       
    /**
     * Age and sex are kept as strings, not numbers, so any parsing or formatting happens outside
     * this bean.
     */
    private String age;        
    private String sex;
    //小时
    private Long cumulativeclasshour; 
    //发布数量
    private Long publishcount;
    /**
     * Overall score plus three component scores; nothing here derives totalscore from the other
     * three, so each is set independently.
     */
    private Double totalscore;
    private Double dailyattendancescore;
    private Double teachingqualityscore;
    private Double teachingattitudescore;
    
    private String brief;           
    private String teachingmethod;
    private String teachingtime;   
    /**
     * Flag held as a string rather than a boolean; its accepted values are not checked here.
     */
    private String islecture;
    private String culturallevel;
    private String pushuserid;      
    /**
     * Star rating kept as a string, separate from the numeric scores above.
     */
    private String stars; 
	public Long getSalary() {
		return salary;
	}
	public Long getTutorid() {
		return tutorid;
	}
	/**获取学校id**/
	public Long getUniversityid() {
		return universityid;
	}
	public String getNickname() {
		return nickname;
	}
	public String getUniversityname() {
		return universityname;
	}
	public String getSmallhead() {
		return smallhead;
	}
	public LocationBean getHomebean() {
		return homebean;
	}
	public Long getTutorgrade() {
		return tutorgrade;
	}
	public String getTeachingsubject() {
		return teachingsubject;
	}
	public String getTeachingobject() {
		return teachingobject;
	}
	public String getAge() {
		return age;
	}
	public String getSex() {
		return sex;
	}
	public Long getCumulativeclasshour() {
		return cumulativeclasshour;
	}
	public Long getPublishcount() {
		return publishcount;
	}
	/**
	 * 获取总分
	 */
	public Double getTotalscore() {
		return totalscore;
	}
	/**
	 * 获取教学日常出勤率
	 */
	public Double getDailyattendancescore() {
		return dailyattendancescore;
	}
	/**
	 * 获取教学质量
	 */
	public Double getTeachingqualityscore() {
		return teachingqualityscore;
	}
	/**
	 * 获取教学态度评分
	 */
	public Double getTeachingattitudescore() {
		return teachingattitudescore;
	}
	public String getBrief() {
		return brief;
	}
	public String getTeachingmethod() {
		return teachingmethod;
	}
	public String getTeachingtime() {
		return teachingtime;
	}
	public String getIslecture() {
		return islecture;
	}
	public String getCulturallevel() {
		return culturallevel;
	}
	public String getPushuserid() {
		return pushuserid;
	}
	public String getStars() {
		return stars;
	}
	/**
	 * Setters assign without copying or validation; passing null clears the field.
	 */
	public void setSalary(Long salary) {
		this.salary = salary;
	}
	public void setTutorid(Long tutorid) {
		this.tutorid = tutorid;
	}
	public void setUniversityid(Long universityid) {
		this.universityid = universityid;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setUniversityname(String universityname) {
		this.universityname = universityname;
	}
	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}
	public void setHomebean(LocationBean homebean) {
		this.homebean = homebean;
	}
	public void setTutorgrade(Long tutorgrade) {
		this.tutorgrade = tutorgrade;
	}
	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}
	public void setTeachingobject(String teachingobject) {
		this.teachingobject = teachingobject;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setCumulativeclasshour(Long cumulativeclasshour) {
		this.cumulativeclasshour = cumulativeclasshour;
	}
	public void setPublishcount(Long publishcount) {
		this.publishcount = publishcount;
	}
	public void setTotalscore(Double totalscore) {
		this.totalscore = totalscore;
	}
	public void setDailyattendancescore(Double dailyattendancescore) {
		this.dailyattendancescore = dailyattendancescore;
	}
	public void setTeachingqualityscore(Double teachingqualityscore) {
		this.teachingqualityscore = teachingqualityscore;
	}
	public void setTeachingattitudescore(Double teachingattitudescore) {
		this.teachingattitudescore = teachingattitudescore;
	}
	public void setBrief(String brief) {
		this.brief = brief;
	}
	public void setTeachingmethod(String teachingmethod) {
		this.teachingmethod = teachingmethod;
	}
	public void setTeachingtime(String teachingtime) {
		this.teachingtime = teachingtime;
	}
	public void setIslecture(String islecture) {
		this.islecture = islecture;
	}
	public void setCulturallevel(String culturallevel) {
		this.culturallevel = culturallevel;
	}
	public void setPushuserid(String pushuserid) {
		this.pushuserid = pushuserid;
	}
	public void setStars(String stars) {
		this.stars = stars;
	}
}
