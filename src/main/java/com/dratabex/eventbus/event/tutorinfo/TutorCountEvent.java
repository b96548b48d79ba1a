package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Position is a boxed Integer, so getPosition returns null until setPosition is called. It is the
 * row of the deleted release in the list, carried on the event and not sent.
 */
public final class TutorCountEvent extends BaseEvent {

    private Integer position;

    public final void setPosition(Integer position) {
        this.position=position;
    }

    public final Integer getPosition() {
        return position;
    }
}
