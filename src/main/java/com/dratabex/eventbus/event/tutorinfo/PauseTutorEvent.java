package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 删除相片结果，只带返回码。
 */
public final class PauseTutorEvent extends BaseEvent {
}
