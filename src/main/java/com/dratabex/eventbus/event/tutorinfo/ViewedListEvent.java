/*
 * Event carrying a list of viewed beans; setValue stores the cast list, and getViewed returns it.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeacherViewedListInfoBean;

import java.util.List;

public final class ViewedListEvent  extends BaseEvent{
    private List<TeacherViewedListInfoBean> viewed;

    @Override
    public final void setValue(Object object) {
        // Null is stored and returned as is.
        viewed = (List<TeacherViewedListInfoBean>) object;
    }
    public final List<TeacherViewedListInfoBean> getViewed() {
        return viewed;
    }
}
