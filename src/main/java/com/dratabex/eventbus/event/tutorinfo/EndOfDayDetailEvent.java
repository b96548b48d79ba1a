/*
 * Event whose setData casts its payload to TEndofdayDetailQueryInfoBean, so any other type throws
 * ClassCastException. A null payload passes the cast and clears the held detail.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TEndofdayDetailQueryInfoBean;

/**
 * 日结老师详细信息Event
 *
 */

public final class EndOfDayDetailEvent extends BaseEvent {

    /**
     * 日结老师详细信息
     */
    private TEndofdayDetailQueryInfoBean endOfDayDetail;

    @Override
    public final void setData(Object data) {
        this.endOfDayDetail = (TEndofdayDetailQueryInfoBean) data;
    }

    @Override
    public final Object getData() {
        return this.endOfDayDetail;
    }
}
