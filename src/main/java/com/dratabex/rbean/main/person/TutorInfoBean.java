/*
 * Serializable summary of one tutor as shown in list results, used as the element type of the
 * tutor list responses. Besides identity, school, avatar, home location, grade, subject and sex,
 * it carries a publish-teach id, sold class hours and a course score, none of which the detail
 * record has. Accessors only store and return fields.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.location.LocationBean;

import java.io.Serializable;

public class TutorInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Long wrapper, so an unset salary reads back as null; unboxing it without a check throws
	 * NullPointerException.
	 */
	private Long salary;
    /**
     * Held next to tutorid as its own id; the bean does not tie the two together.
     */
    private Long publishteachid;
    private Long tutorid;
	private Long universityid;
    private String nickname;    
    private String universityname;
    private String smallhead ;  
    /**
     * Home location held by reference; the getter returns this same object.
     */
    private LocationBean homebean;      
    private Long tutorgrade;  
	private String teachingsubject;        
    private String sex;
    //小时
    private Long soldclasshour; 
    /**
     * Double wrapper, so an unset score is null, distinct from a score of 0.0.
     */
    private Double coursescore;
	public Long getSalary() {
		return salary;
	}
	public Long getPublishteachid() {
		return publishteachid;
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
	public String getSex() {
		return sex;
	}
	public Long getSoldclasshour() {
		return soldclasshour;
	}
	public Double getCoursescore() {
		return coursescore;
	}
	
	public void setSalary(Long salary) {
		this.salary = salary;
	}
	public void setPublishteachid(Long publishteachid) {
		this.publishteachid = publishteachid;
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
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setSoldclasshour(Long soldclasshour) {
		this.soldclasshour = soldclasshour;
	}
	public void setCoursescore(Double coursescore) {
		this.coursescore = coursescore;
	}
}
