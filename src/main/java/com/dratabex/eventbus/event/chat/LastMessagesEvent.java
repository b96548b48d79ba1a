/*
 * Carries the last chat messages through BaseEvent's generic value. setValue casts the object to a
 * list of MsgLastBean, and getValue hands the same list back.
 */
package com.dratabex.eventbus.event.chat;

import com.dratabex.database.chat.MsgLastBean;
import com.dratabex.eventbus.event.BaseEvent;

import java.util.ArrayList;

/**
 * Last chat messages Event
 */
public final class LastMessagesEvent extends BaseEvent {
    private ArrayList<MsgLastBean> lastMessages;

    @Override
    public final void setValue(Object value) {
        this.lastMessages = (ArrayList<MsgLastBean>) value;
    }

    @Override
    public final Object getValue() {
        return this.lastMessages;
    }
}
