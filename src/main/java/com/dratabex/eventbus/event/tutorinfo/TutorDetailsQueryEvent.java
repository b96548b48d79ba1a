package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 家长端查询单个导师的结果。
 */
public final class TutorDetailsQueryEvent extends BaseEvent {
}
