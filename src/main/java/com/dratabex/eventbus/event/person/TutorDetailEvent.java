/*
 * Carries a tutor detail bean that is set through the generic setValue. It can be read as an
 * Object through getValue or already typed through getTutorDetail.
 */
package com.dratabex.eventbus.event.person;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.person.TutorDetailInfoBean;

/**
 * Tutor Details
 */
public final class TutorDetailEvent extends BaseEvent {
    private TutorDetailInfoBean tutorDetail;

    @Override
    public final void setValue(Object value) {
        // A value that is not a TutorDetailInfoBean throws ClassCastException here, and both
        // getters return this one field.
        this.tutorDetail = (TutorDetailInfoBean) value;
    }

    @Override
    public final Object getValue() {
        return this.tutorDetail;
    }

    public final TutorDetailInfoBean getTutorDetail() {
        return this.tutorDetail;
    }
}
