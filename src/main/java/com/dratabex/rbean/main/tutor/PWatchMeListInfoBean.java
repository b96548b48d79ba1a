/*
 * Serializable entry for one person in a list, with a creation time, nickname, person id and
 * smallhead string.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class PWatchMeListInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The numeric fields are boxed Longs, so each is null until set.
	 */
	private Long createtime;
	private String nickname;
	private Long personid;
	private String smallhead;
	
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
