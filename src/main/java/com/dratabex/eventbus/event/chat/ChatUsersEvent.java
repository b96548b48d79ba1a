/*
 * Carries a list of chat user beans together with a hasMore flag, each with its own setter and
 * getter.
 */
package com.dratabex.eventbus.event.chat;

import com.dratabex.database.chat.ChatUsersBean;
import com.dratabex.eventbus.event.BaseEvent;

import java.util.ArrayList;

/**
 * Chat users model Event
 */
public final class ChatUsersEvent extends BaseEvent {
    private ArrayList<ChatUsersBean> chatUsers;
    /**
     * This stays false unless setHasMore(true) is called.
     */
    private boolean hasMore = false;

    /**
     * The caller's list reference is kept, so later changes to that list show through
     * getChatUsers.
     */
    public final void setChatUsers(ArrayList<ChatUsersBean> chatUsers) {
        this.chatUsers = chatUsers;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final ArrayList<ChatUsersBean> getChatUsers() {
        return this.chatUsers;
    }
}
