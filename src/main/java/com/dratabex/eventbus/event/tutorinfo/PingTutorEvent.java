package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 修改个人成就结果，只带返回码。
 */
public final class PingTutorEvent extends BaseEvent {
}
