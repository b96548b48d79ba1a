package com.dratabex.eventbus.event.chat;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Chat Empty Event
 */
public final class ChatEmptyEvent extends BaseEvent {
}
