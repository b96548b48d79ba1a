package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 签到或签退结果，只带返回码。
 */
public final class NotifyTutorEvent extends BaseEvent {
}
