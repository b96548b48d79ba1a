/*
 * Carries a boxed total count, null until setTotalCount; the field is package-private, so code in
 * this package may read it directly.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class TotalCountEvent extends BaseEvent {

    Integer totalCount;

    public final void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public final Integer getTotalCount() {
        return totalCount;
    }

}
