/*
 * One row of the viewed list, holding browse_id, createtime, nickname, personid and a small head
 * image. Each field is a boxed Long or a string, so any of them may be null.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherViewedListInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
	// 浏览id
	private Long browse_id;
	// 上次浏览时间(看过)
	private Long createtime;
	// 昵称
	private String nickname;
	// 家长id
	private Long personid;
	// 小头像
	private String smallhead;

	/**
	 * browse_id matches the field of the same name in TeacherViewedDetailReqBean, and personid
	 * matches the field in TeacherViewStudentDetailReqBean.
	 */
	public Long getBrowse_id() {
		return browse_id;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public String getNickname() {
		return nickname;
	}

	public Long getPersonid() {
		return personid;
	}

	public String getSmallhead() {
		return smallhead;
	}

	public void setBrowse_id(Long browse_id) {
		this.browse_id = browse_id;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPersonid(Long personid) {
		this.personid = personid;
	}

	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}
}
