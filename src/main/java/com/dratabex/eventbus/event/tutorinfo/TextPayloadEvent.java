package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 添加相片结果，只带返回码。
 */
public final class TextPayloadEvent extends BaseEvent {
}
