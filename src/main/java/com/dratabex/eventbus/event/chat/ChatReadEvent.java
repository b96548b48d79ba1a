package com.dratabex.eventbus.event.chat;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Read Tip Event
 */
public final class ChatReadEvent extends BaseEvent {
}
