/*
 * Carries a basic profile: nickname, sex, brief, education level, work experience, university id
 * and name, head image, student card image and an integrity value. The accessors set and return
 * fields directly, with no validation.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class BasicInfoBean  implements Serializable{
	private static final long serialVersionUID = 1L;
	private String brief; 
	/**
	 * This field is read and written through getCurrentlevel and setCurrentlevel. Code that maps
	 * by field name sees culturallevel, while code that maps by bean property name sees
	 * currentlevel.
	 */
	private String culturallevel; 
	private String infointegrity; 
	private String nickname; 
	private String sex;
	private String smallhead; 
	private String studentcardimage; 
	/**
	 * A primitive long, so an unset university reads as id 0.
	 */
	private long universityid; 
	private String universityname; 
	private String workexperience;
	public String getBrief() {
		return brief;
	}
	public String getCurrentlevel() {
		return culturallevel;
	}
	public String getInfointegrity() {
		return infointegrity;
	}
	public String getNickname() {
		return nickname;
	}
	public String getSex() {
		return sex;
	}
	public String getSmallhead() {
		return smallhead;
	}
	public String getStudentcardimage() {
		return studentcardimage;
	}
	public long getUniversityid() {
		return universityid;
	}
	public String getUniversityname() {
		return universityname;
	}
	public String getWorkexperience() {
		return workexperience;
	}
	public void setBrief(String brief) {
		this.brief = brief;
	}
	public void setCurrentlevel(String currentlevel) {
		this.culturallevel = currentlevel;
	}
	public void setInfointegrity(String infointegrity) {
		this.infointegrity = infointegrity;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}
	public void setStudentcardimage(String studentcardimage) {
		this.studentcardimage = studentcardimage;
	}
	public void setUniversityid(long universityid) {
		this.universityid = universityid;
	}
	public void setUniversityname(String universityname) {
		this.universityname = universityname;
	}
	public void setWorkexperience(String workexperience) {
		this.workexperience = workexperience;
	} 	
}
