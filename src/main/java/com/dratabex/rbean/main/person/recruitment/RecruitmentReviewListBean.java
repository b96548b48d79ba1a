/*
 * Serializable entry pairing a tutor's nickname, salary, phone, small head image and String tutor
 * id with a list of RecruitmentReviewDetailBean messages. RecruitmentReviewListQueryRespBean
 * carries a list of these.
 */
package com.dratabex.rbean.main.person.recruitment;

import java.io.Serializable;
import java.util.List;

public class RecruitmentReviewListBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String nickname;
	private String salary;
	private String phone;
	private String smallhead;
	private String tutorid;

	/**
	 * Nothing here checks that the messages in this list refer to the tutorid above; the list is
	 * stored by reference and may be null.
	 */
	private List<RecruitmentReviewDetailBean> commentmsgs;

	public List<RecruitmentReviewDetailBean> getCommentmsgs() {
		return commentmsgs;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPhone() {
		return phone;
	}

	public String getSalary() {
		return salary;
	}

	public String getSmallhead() {
		return smallhead;
	}

	public String getTutorid() {
		return tutorid;
	}

	public void setCommentmsgs(List<RecruitmentReviewDetailBean> commentmsgs) {
		this.commentmsgs = commentmsgs;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}

	public void setTutorid(String tutorid) {
		this.tutorid = tutorid;
	}
}
