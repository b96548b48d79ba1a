package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Person info update result. type is preset by the caller before the request runs.
 */
public final class TutorNextEvent extends BaseEvent {
    private int type;

    public final void setType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
