/*
 * Carries one boxed page index, which reads null until setPageIndex stores a value.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class PageIndexEvent extends BaseEvent {

    private Integer pageIndex;

    public final void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final Integer getPageIndex() {
        return pageIndex;
    }
}
