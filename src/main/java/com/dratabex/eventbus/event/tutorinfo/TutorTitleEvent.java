/*
 * Event carrying a title string through setTitle and getTitle; null until setTitle runs.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class TutorTitleEvent extends BaseEvent {

    private String title;

    public final void setTitle(String title) {
        this.title=title;
    }

    public final String getTitle() {
        return title;
    }
}
