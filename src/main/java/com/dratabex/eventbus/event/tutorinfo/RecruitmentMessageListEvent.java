package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 留言过的招聘列表查询结果。
 */
public final class RecruitmentMessageListEvent extends BaseEvent {
}
