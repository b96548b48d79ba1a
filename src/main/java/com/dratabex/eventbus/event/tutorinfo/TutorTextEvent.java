/*
 * Event carrying a text string, passed in through setValue and read by getText.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class TutorTextEvent extends BaseEvent {

    private String text;

    @Override
    public final void setValue(Object value) {
        this.text=(String) value;
    }

    public final String getText() {
        return text;
    }
}
