/*
 * Stores a single Long passed to setData and returns it from getData. Any other non-null type
 * throws ClassCastException.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class LongValueEvent extends BaseEvent {
    private Long value;

    @Override
    public final void setData(Object o) {
        value = (Long) o;
    }

    @Override
    public final Object getData() {
        return value;
    }
}
