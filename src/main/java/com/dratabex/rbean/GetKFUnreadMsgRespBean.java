/*
 * Adds a nullable unread count. getBeanEntity is not overridden, so it returns this whole object.
 */
package com.dratabex.rbean;

/**
 * 获取客服未读消息的响应：返回码和未读条数。
 */
public class GetKFUnreadMsgRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;

	private Long unreadmsgcount; // 未读消息条数，服务器没给时为 null

	public Long getUnreadmsgcount() {
		return unreadmsgcount;
	}

	public void setUnreadmsgcount(Long unreadmsgcount) {
		this.unreadmsgcount = unreadmsgcount;
	}
}
