/*
 * Carries a chat id that setChatId stores and getChatId returns; it is null until set.
 */
package com.dratabex.eventbus.event.chat;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Chat ID Event
 */
public final class ChatIdEvent extends BaseEvent {
    private Long chatId;

    public final void setChatId(Long chatId) {
        this.chatId = chatId;
    }

    public final Long getChatId() {
        return this.chatId;
    }
}
