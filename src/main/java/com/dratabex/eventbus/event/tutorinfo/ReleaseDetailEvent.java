/*
 * Event carrying one release detail bean, set through setValue and read through getReleaseDetail.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseDetailInfoBean;

public final class ReleaseDetailEvent extends BaseEvent {
    private TeacherViewReleaseDetailInfoBean releaseDetail;

    @Override
    public final void setValue(Object object) {
        // Null is stored; a wrong type throws ClassCastException.
        releaseDetail= (TeacherViewReleaseDetailInfoBean) object;
    }
    public final TeacherViewReleaseDetailInfoBean getReleaseDetail() {
        return releaseDetail;
    }
}
