package com.dratabex.eventbus.event;

/**
 * 课程列表需要刷新；类型本身就是信号。
 */
public final class CourseRefreshEvent {
}
