/*
 * Serializable message record linking a sender and a recipient, each as a user id and group
 * string, to a demand id, with content, creation time and isread text. Lists of it appear in
 * RecruitmentReviewDetailRespBean and as the comment list of RecruitmentReviewListBean.
 */
package com.dratabex.rbean.main.person.recruitment;

import java.io.Serializable;

public class RecruitmentReviewDetailBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private Long id;
	/**
	 * User ids are Strings here, while demandid and id are Longs.
	 */
	private String touserid;
	private String fromuserid;
	private String togroup;
	private String fromgroup;
	private Long demandid;
	private String content;
	private String createtime;
	/**
	 * isread is text, not a boolean, so any value may be stored; nothing here checks it.
	 */
	private String isread;
	
	public String getContent() {
		return content;
	}

	public String getCreatetime() {
		return createtime;
	}

	public Long getDemandid() {
		return demandid;
	}

	public String getFromgroup() {
		return fromgroup;
	}

	public String getFromuserid() {
		return fromuserid;
	}

	public Long getId() {
		return id;
	}

	public String getIsread() {
		return isread;
	}

	public String getTogroup() {
		return togroup;
	}
	
	public String getTouserid() {
		return touserid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setDemandid(Long demandid) {
		this.demandid = demandid;
	}

	public void setFromgroup(String fromgroup) {
		this.fromgroup = fromgroup;
	}

	public void setFromuserid(String fromuserid) {
		this.fromuserid = fromuserid;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsread(String isread) {
		this.isread = isread;
	}

	public void setTogroup(String togroup) {
		this.togroup = togroup;
	}

	public void setTouserid(String touserid) {
		this.touserid = touserid;
	}

}
