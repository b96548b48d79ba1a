package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 修改成功案例结果，只带返回码。
 */
public final class TickTutorEvent extends BaseEvent {
}
