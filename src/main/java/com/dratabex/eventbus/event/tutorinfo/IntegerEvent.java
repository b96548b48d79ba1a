/*
 * Event carrying a boxed Integer; getValue returns null until setValue stores one.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class IntegerEvent extends BaseEvent {

    private Integer value;

    @Override
    public final void setValue(Object value) {
        // Other types throw ClassCastException.
        this.value=(Integer) value;
    }

    public Integer getValue() {
        return value;
    }
}
