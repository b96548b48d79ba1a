/*
 * Carries a list of calendar items as the generic event value. setValue casts the object to a
 * List, so a non-List throws ClassCastException, and getValue returns the stored reference.
 */
package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.order.CalendarItemBean;

import java.util.List;

/**
 * Calendar items List Event
 */
public final class CalendarItemsListEvent extends BaseEvent {
    private List<CalendarItemBean> calendarItems;

    @Override
    public final void setValue(Object value) {
        this.calendarItems = (List<CalendarItemBean>) value;
    }

    @Override
    public final Object getValue() {
        return this.calendarItems;
    }
}
