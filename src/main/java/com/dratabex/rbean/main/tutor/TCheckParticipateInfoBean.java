package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 查看参与信息
 * @ClassName: TCheckParticipateInfoBean 
 *
 */
public class TCheckParticipateInfoBean implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances serialized with the current one.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field is a boxed number or a String, so any of them can be null. Check salary and
	 * createtime before unboxing them.
	 */
	private Long publishdemandid;
	private String personnickname;
	private String childphoto;
	private String teachingobject;
	private String teachingsubject;
	private Long salary;
	/**
	 * Kept as a plain Long number, not a date object. No unit or range is enforced here.
	 */
	private Long createtime;
	/**
	 * Free string. No set of allowed values is enforced here.
	 */
	private String status;
	
	/**
	 * @return the publishdemandid
	 */
	public Long getPublishdemandid() {
		return publishdemandid;
	}
	/**
	 * @return the personnickname
	 */
	public String getPersonnickname() {
		return personnickname;
	}
	/**
	 * @return the childphoto
	 */
	public String getChildphoto() {
		return childphoto;
	}
	/**
	 * @return the teachingobject
	 */
	public String getTeachingobject() {
		return teachingobject;
	}
	/**
	 * @return the teachingsubject
	 */
	public String getTeachingsubject() {
		return teachingsubject;
	}
	/**
	 * @return the salary
	 */
	public Long getSalary() {
		return salary;
	}
	/**
	 * @return the createtime
	 */
	public Long getCreatetime() {
		return createtime;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param publishdemandid the publishdemandid to set
	 */
	public void setPublishdemandid(Long publishdemandid) {
		this.publishdemandid = publishdemandid;
	}
	/**
	 * @param personnickname the personnickname to set
	 */
	public void setPersonnickname(String personnickname) {
		this.personnickname = personnickname;
	}
	/**
	 * @param childphoto the childphoto to set
	 */
	public void setChildphoto(String childphoto) {
		this.childphoto = childphoto;
	}
	/**
	 * @param teachingobject the teachingobject to set
	 */
	public void setTeachingobject(String teachingobject) {
		this.teachingobject = teachingobject;
	}
	/**
	 * @param teachingsubject the teachingsubject to set
	 */
	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}
	/**
	 * @param salary the salary to set
	 */
	public void setSalary(Long salary) {
		this.salary = salary;
	}
	/**
	 * @param createtime the createtime to set
	 */
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
}
