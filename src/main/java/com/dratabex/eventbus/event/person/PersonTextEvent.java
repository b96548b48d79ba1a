/*
 * Carries a text as the event value plus an extra object. setValue casts its argument to String,
 * and getValue returns only the text.
 */
package com.dratabex.eventbus.event.person;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * A Common Event
 */
public final class PersonTextEvent extends BaseEvent {
    private String text;
    /**
     * This is set through setExtra and has no getter in this class.
     */
    private Object extra;

    @Override
    public final void setValue(Object text) {
        this.text = (String) text;
    }

    public final void setExtra(Object extra) {
        this.extra = extra;
    }

    @Override
    public final Object getValue() {
        return this.text;
    }
}
