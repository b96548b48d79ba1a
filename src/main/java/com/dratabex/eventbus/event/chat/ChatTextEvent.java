/*
 * Carries one chat text string, stored by setText and returned unchanged by getText; it is null
 * until set.
 */
package com.dratabex.eventbus.event.chat;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Chat text Event
 */
public final class ChatTextEvent extends BaseEvent {
    private String text;

    public final void setText(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
