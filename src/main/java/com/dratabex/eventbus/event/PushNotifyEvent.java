/*
 * Mutable pair of push type and page status; both start at -1, which means the value was never
 * set.
 */
package com.dratabex.eventbus.event;

/**
 * 推送通知事件：status 是 PushServiceManager 按推送类型算出的页面状态。
 */
public final class PushNotifyEvent {
	private int status = -1;
	private int type = -1;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/** 推送类型 */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
