package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 修改教学经历结果，只带返回码。
 */
public final class ResumeTutorEvent extends BaseEvent {
}
