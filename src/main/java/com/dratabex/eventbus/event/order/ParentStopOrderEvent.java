/*
 * Carries a parent stop order bean as the event value. The cast in setValue rejects other types
 * with ClassCastException, and a null stays null.
 */
package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.order.ParentStopOrderBean;

/**
 * Parent stop Order event
 */
public final class ParentStopOrderEvent extends BaseEvent {
    private ParentStopOrderBean parentStopOrder;

    @Override
    public final void setValue(Object value) {
        this.parentStopOrder = (ParentStopOrderBean) value;
    }

    @Override
    public final Object getValue() {
        return this.parentStopOrder;
    }
}
