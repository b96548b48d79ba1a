package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 领取课时费结果，只带返回码。
 */
public final class DefaultTutorEvent extends BaseEvent {
}
