/*
 * A plain holder for one selected teaching info bean. It does not extend BaseEvent, so it has no
 * shared data or paging fields.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.rbean.main.tutor.TTeachingInfoBean;

public final class TeachingInfoSelectEvent {
    private TTeachingInfoBean teachingInfo;

    public final TTeachingInfoBean getTeachingInfo() {
        return teachingInfo;
    }

    public final void setTeachingInfo(TTeachingInfoBean teachingInfo) {
        this.teachingInfo = teachingInfo;
    }
}
