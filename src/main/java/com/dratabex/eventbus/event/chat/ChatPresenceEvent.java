package com.dratabex.eventbus.event.chat;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Chat presence Event
 */
public final class ChatPresenceEvent extends BaseEvent {
}
