/*
 * Event carrying a note string through its own setter and getter, null until set.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class TutorNoteEvent extends BaseEvent {

    private String note;

    public final void setNote(String note) {
        this.note=note;
    }

    public final String getNote() {
        return note;
    }
}
