/*
 * Event carrying one tutor detail bean, stored by setValue and readable both typed, through
 * getTutorDetail, and as Object, through getValue.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.person.TutorDetailInfoBean;

public final class TutorDetailEvent extends BaseEvent{
   private TutorDetailInfoBean tutorDetail;

    public final TutorDetailInfoBean getTutorDetail() {
        return tutorDetail;
    }

    @Override
    public final void setValue(Object bean) {
        // Wrong types throw ClassCastException.
        tutorDetail = (TutorDetailInfoBean) bean;
    }

    @Override
    public final Object getValue() {
        return tutorDetail;
    }
}
