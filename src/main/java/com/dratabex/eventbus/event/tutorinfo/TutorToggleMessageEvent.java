/*
 * Event carrying a Boolean enabled flag and a message string, each with its own setter and getter.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class TutorToggleMessageEvent extends BaseEvent {
    /**
     * Boxed Boolean, so it reads null, not false, until setEnabled is called.
     */
    private Boolean enabled;
    private String message;

    public final void setEnabled(Boolean enabled) {
        this.enabled=enabled;
    }

    public final void setMessage(String message) {
        this.message=message;
    }

    public final String getMessage() {
        return message;
    }

    public final Boolean getEnabled() {
        return enabled;
    }
}
