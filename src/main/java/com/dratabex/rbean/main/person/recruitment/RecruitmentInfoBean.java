/*
 * Serializable summary of one recruitment entry: id, title, subject, bidding count, creation time,
 * isend text and unread count, a subset of RecruitmentDetailBean's fields.
 * MyRecruitmentSearchRespBean returns a list of these.
 */
package com.dratabex.rbean.main.person.recruitment;

import java.io.Serializable;

public class RecruitmentInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long id;
	private String title;
	private String teachingsubject;
	/**
	 * Both counts here are Long, whereas RecruitmentDetailBean stores biddingnumber and
	 * unreadmsgnumber as Strings.
	 */
	private Long biddingnumber;
	private String createtime;
	/**
	 * Kept as text with no fixed set of values enforced.
	 */
	private String isend;
	private Long unreadmsgnumber;
	
	public Long getBiddingnumber() {
		return biddingnumber;
	}
	public String getCreatetime() {
		return createtime;
	}
	public Long getId() {
		return id;
	}
	public String getIsend() {
		return isend;
	}
	public String getTeachingsubject() {
		return teachingsubject;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * Returns null, not zero, when unset.
	 */
	public Long getUnreadmsgnumber() {
		return unreadmsgnumber;
	}
	public void setBiddingnumber(Long biddingnumber) {
		this.biddingnumber = biddingnumber;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setIsend(String isend) {
		this.isend = isend;
	}
	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUnreadmsgnumber(Long unreadmsgnumber) {
		this.unreadmsgnumber = unreadmsgnumber;
	}
}
