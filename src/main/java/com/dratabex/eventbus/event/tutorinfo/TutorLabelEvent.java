/*
 * Event carrying a label string, set through setValue and read through getLabel.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class TutorLabelEvent extends BaseEvent {

    private String label;

    @Override
    public final void setValue(Object value) {
        // Non-String input throws ClassCastException.
        this.label=(String) value;
    }

    public final String getLabel() {
        return label;
    }
}
