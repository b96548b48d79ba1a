package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 关注结果，只带返回码。
 */
public final class SyncTutorEvent extends BaseEvent {
}
