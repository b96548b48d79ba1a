package com.dratabex.eventbus.event;

/**
 * 课程修改已提交，课程详情据此重新加载；类型本身就是信号。
 */
public final class CourseAlertReleaseEvent {
}
