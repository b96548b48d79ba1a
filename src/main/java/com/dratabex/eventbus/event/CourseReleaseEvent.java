/*
 * The code starts at -1 and only prepare changes it, so an unprepared event never reads as 200.
 */
package com.dratabex.eventbus.event;

/**
 * 课程发布确认事件：prepare 之后返回码为 200，发布列表据此刷新。
 */
public final class CourseReleaseEvent {
	private int code = -1;

	/** 发布已确认，返回码置为 200 */
	public void prepare() {
		code = 200;
	}

	public int getCode() {
		return code;
	}
}
