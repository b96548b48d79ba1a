/*
 * Bundles four counters shown on a teacher's overview: pending booking messages, unread diary
 * entries, unread chat messages and unread notices. It is the single payload that
 * TeachersViewRespBean hands out as its entity.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeachersViewDealsBean implements Serializable{
	private static final long serialVersionUID = 1L;
	// 预约消息数量
	private Integer order_msg_count;
	// 未读日志数量
	private Integer unread_diary_count;
	// 未读聊天数量
	private Integer unreadchatmsgcount;
	// 未读通知数量
	private Integer unreadmsgcount;
	/**
	 * All four counters are Integer rather than int, so a missing count comes back as null; code
	 * that adds or compares them must check for null before unboxing.
	 */
	public Integer getOrder_msg_count() {
		return order_msg_count;
	}
	public Integer getUnread_diary_count() {
		return unread_diary_count;
	}
	public Integer getUnreadchatmsgcount() {
		return unreadchatmsgcount;
	}
	public Integer getUnreadmsgcount() {
		return unreadmsgcount;
	}
	public void setOrder_msg_count(Integer order_msg_count) {
		this.order_msg_count = order_msg_count;
	}
	public void setUnread_diary_count(Integer unread_diary_count) {
		this.unread_diary_count = unread_diary_count;
	}
	public void setUnreadchatmsgcount(Integer unreadchatmsgcount) {
		this.unreadchatmsgcount = unreadchatmsgcount;
	}
	public void setUnreadmsgcount(Integer unreadmsgcount) {
		this.unreadmsgcount = unreadmsgcount;
	}
	
}
