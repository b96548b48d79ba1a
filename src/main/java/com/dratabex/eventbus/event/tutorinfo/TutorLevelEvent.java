/*
 * Event carrying a boxed Integer level; getLevel returns null until setLevel runs.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class TutorLevelEvent extends BaseEvent {

    private Integer level;

    public final void setLevel(Integer level) {
        this.level=level;
    }

    public final Integer getLevel() {
        return level;
    }
}
