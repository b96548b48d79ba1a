/*
 * Carries a tutor list set through setTutors, plus an untyped tag and an int type. The type stays
 * 0 until setTypeThree sets it to 3.
 */
package com.dratabex.eventbus.event.tutorlist;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.person.TutorInfoBean;

import java.util.List;

/**
 * Overrides BaseEvent's paging getters so they return the paging values held by BaseEvent.
 */
public final class TutorListEvent extends BaseEvent {
    /**
     * Has no getter in this class.
     */
    private int type;
    private Long pageNo;
    private Long pageSize;
    private Object tag;
    private List<TutorInfoBean> tutors;

    public final void setTutors(List<TutorInfoBean> tutors) {
        this.tutors = tutors;
    }

    public final void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public final Long getPageSize() {
        return super.getPageSize();
    }

    @Override
    public final Long getPageNo() {
        return super.getPageNo();
    }

    // marks the event with type 3
    public final void setTypeThree() {
        type = 3;
    }

    /**
     * Returns the same list reference given to setTutors, or null if setTutors was never called.
     */
    public final List<TutorInfoBean> getTutors() {
        return tutors;
    }
}
