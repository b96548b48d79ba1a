package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Count is a boxed Integer, so getCount returns null until setCount is called.
 */
public final class TutorCountEvent extends BaseEvent {

    private Integer count;

    public final void setCount(Integer integer) {
        this.count=integer;
    }

    public final Integer getCount() {
        return count;
    }
}
