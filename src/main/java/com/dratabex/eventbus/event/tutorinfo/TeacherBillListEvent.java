package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 教师账单列表查询结果。
 */
public final class TeacherBillListEvent extends BaseEvent {
}
