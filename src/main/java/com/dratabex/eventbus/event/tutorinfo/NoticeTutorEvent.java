package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 发布课程结果，只带返回码。
 */
public final class NoticeTutorEvent extends BaseEvent {
}
