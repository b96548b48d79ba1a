/*
 * Event carrying a list of release beans: setValue stores the cast list, and getReleases returns
 * that same reference.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseListInfoBean;

import java.util.List;

public final class ReleaseListEvent  extends BaseEvent{
    private List<TeacherViewReleaseListInfoBean> releases;

    @Override
    public final void setValue(Object object) {
        // Null passes and is returned later.
        releases = (List<TeacherViewReleaseListInfoBean>) object;
    }
    public final List<TeacherViewReleaseListInfoBean> getReleases() {
        return releases;
    }
}
