/*
 * Response type that adds one unread message count, a Long that stays null until set, to the
 * fields of BaseRespBean.
 */
package com.dratabex.rbean.main.person.recruitment;

import com.dratabex.rbean.BaseRespBean;

public class MyRecruitmentMessageSearchRespBean extends BaseRespBean{

	private static final long serialVersionUID = 1L;
	private Long unreadmsgnumber;

	public Long getUnreadmsgnumber() {
		return unreadmsgnumber;
	}

	public void setUnreadmsgnumber(Long unreadmsgnumber) {
		this.unreadmsgnumber = unreadmsgnumber;
	}
}
