package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class PageSizeEvent extends BaseEvent {

    /**
     * Boxed, so it reads null until setPageSize is called.
     */
    private Integer pageSize;

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final Integer getPageSize() {
        return pageSize;
    }

}
