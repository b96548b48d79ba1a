/*
 * Carries a tutor order detail bean through BaseEvent's generic value. setValue casts it to
 * TutorOrderDetailBean, and getValue returns the stored reference.
 */
package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.order.TutorOrderDetailBean;

/**
 * Tutor order detail
 */
public final class TutorOrderDetailEvent extends BaseEvent {
    private TutorOrderDetailBean tutorOrderDetail;

    @Override
    public final void setValue(Object value) {
        this.tutorOrderDetail = (TutorOrderDetailBean) value;
    }

    @Override
    public final Object getValue() {
        return this.tutorOrderDetail;
    }
}
