/*
 * Carries one string as the event value. setValue casts its argument to String, so any other type
 * throws ClassCastException, and getValue returns it.
 */
package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * A Common Event
 */
public final class OrderStringEvent extends BaseEvent {
    private String value;

    @Override
    public final void setValue(Object value) {
        this.value = (String) value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
