/*
 * Carries a chat title and a body, each set through its own setter; getTitle returns the stored
 * title, which is null until setTitle runs.
 */
package com.dratabex.eventbus.event.chat;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Chat title Event
 */
public final class ChatTitleEvent extends BaseEvent {
    private String title;
    private String body;

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
