/*
 * Pairs a Long id with an Integer status. Both are boxed and start null, so unboxing one whose
 * setter never ran throws NullPointerException.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class StatusUpdateEvent extends BaseEvent {
    private Long id;
    private Integer status;

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final Integer getStatus() {
        return status;
    }

    public final Long getId() {
        return id;
    }
}
