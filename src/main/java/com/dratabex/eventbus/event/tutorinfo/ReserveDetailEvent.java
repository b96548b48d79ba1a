/*
 * Keeps one reservation detail bean passed to setData and returns it untyped from getData, so
 * callers must cast it back.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TReserveDetailQueryInfoBean;

public final class ReserveDetailEvent extends BaseEvent {
    private TReserveDetailQueryInfoBean reserveDetail;

    @Override
    public final void setData(Object o) {
        reserveDetail = (TReserveDetailQueryInfoBean) o;
    }

    @Override
    public final Object getData() {
        return reserveDetail;
    }
}
