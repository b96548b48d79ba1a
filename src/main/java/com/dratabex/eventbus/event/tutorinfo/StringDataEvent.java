/*
 * Stores a String passed to setData and returns it from getData. A non-null non-String argument
 * throws ClassCastException.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class StringDataEvent extends BaseEvent {
    private String text;

    @Override
    public final void setData(Object o) {
        text = (String) o;
    }

    @Override
    public final Object getData() {
        return text;
    }
}
