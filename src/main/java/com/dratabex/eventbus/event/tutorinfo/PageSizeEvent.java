package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class PageSizeEvent extends BaseEvent {

    /**
     * Boxed, so it reads null until setPosition is called. It is the row of the deleted success
     * case in the list, carried on the event and not sent.
     */
    private Integer position;

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final Integer getPosition() {
        return position;
    }

}
