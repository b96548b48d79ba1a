/*
 * Code stays -1 unless setSuccess runs, so reporting a failure needs no call.
 */
package com.dratabex.eventbus.event;

/**
 * 启动页数据同步（开通城市、科目）结束事件。
 */
public final class SyncFinishedEvent {
	private int code = -1;

	/** 标记同步成功，返回码置为 200 */
	public void setSuccess() {
		code = 200;
	}

	public int getCode() {
		return code;
	}
}
