/*
 * Holds a text and an untyped extra object. getData is overridden to return the text, so whatever
 * BaseEvent's setData stores is not what getData gives back here.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class TextResultEvent extends BaseEvent {
    private String text;
    private Object extra;

    public final void setText(String text) {
        this.text = text;
    }

    public final void setExtra(Object extra) {
        this.extra = extra;
    }

    @Override
    public final Object getData() {
        return text;
    }
}
