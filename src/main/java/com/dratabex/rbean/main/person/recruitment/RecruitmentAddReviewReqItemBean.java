/*
 * Serializable item with a target user id, target group, demand id and content text.
 */
package com.dratabex.rbean.main.person.recruitment;

import java.io.Serializable;

public class RecruitmentAddReviewReqItemBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * These four fields match the recipient-side and content fields of
	 * RecruitmentReviewDetailBean, which also has fromuserid, fromgroup, createtime, isread and
	 * id.
	 */
	private String touserid;
	private String togroup;
	private Long demandid;
	private String content;

	public String getContent() {
		return content;
	}

	public Long getDemandid() {
		return demandid;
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

	public void setDemandid(Long demandid) {
		this.demandid = demandid;
	}

	public void setTogroup(String togroup) {
		this.togroup = togroup;
	}

	public void setTouserid(String touserid) {
		this.touserid = touserid;
	}
}
