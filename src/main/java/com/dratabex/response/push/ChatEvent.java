/*
 * Chat event type that adds no members to BaseEvent.
 */
package com.dratabex.response.push;

import com.dratabex.eventbus.event.BaseEvent;

public final class ChatEvent extends BaseEvent {

}
