/*
 * Carries one parent order detail bean as the generic event value. setValue casts the object to
 * ParentOrderDetailBean, and getValue returns it as an Object.
 */
package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.order.ParentOrderDetailBean;

/**
 * Parent order detail event
 */
public final class ParentOrderDetailEvent extends BaseEvent {
    private ParentOrderDetailBean parentOrderDetail;

    @Override
    public final void setValue(Object value) {
        this.parentOrderDetail = (ParentOrderDetailBean) value;
    }

    @Override
    public final Object getValue() {
        return this.parentOrderDetail;
    }
}
