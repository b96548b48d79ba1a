package com.dratabex.eventbus.event.chat;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Chat typing Event
 */
public final class ChatTypingEvent extends BaseEvent {
}
