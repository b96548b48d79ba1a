/*
 * Holds one String through its own setter and getter. The field is package-private, so
 * same-package code can also read or write it directly.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class StringValueEvent extends BaseEvent {
    String value = null;

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
