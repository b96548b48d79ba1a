/*
 * Event carrying a list of footprint beans, stored by setValue and returned by getFootprints as
 * the same reference.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeacherViewFootprintsListInfoBean;

import java.util.List;

public final class FootprintsListEvent  extends BaseEvent{
    private List<TeacherViewFootprintsListInfoBean>  footprints;
    @Override
    public final void setValue(Object bean) {
        // Null is stored as is.
        footprints = (List<TeacherViewFootprintsListInfoBean>) bean;
    }
    public final List<TeacherViewFootprintsListInfoBean> getFootprints() {
        return footprints;
    }
}
