/*
 * Event carrying one course details bean, stored by setValue and returned by getCourseDetails.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeachersViewCourseDetailsBean;

public final class CourseDetailEvent  extends BaseEvent{
    private TeachersViewCourseDetailsBean courseDetails;

    @Override
    public final void setValue(Object object) {
        // An object of another type throws ClassCastException here; null passes.
        courseDetails = (TeachersViewCourseDetailsBean) object;
    }

    public final TeachersViewCourseDetailsBean getCourseDetails() {
        return courseDetails;
    }
}
