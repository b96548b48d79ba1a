/*
 * Event whose setData casts its payload to TOrdersDetailInfoBean, so any other type throws
 * ClassCastException; getData returns it untyped.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TOrdersDetailInfoBean;

public final class OrderDetailEvent extends BaseEvent {

    private TOrdersDetailInfoBean orderDetail;

    @Override
    public final void setData(Object data) {
        orderDetail = (TOrdersDetailInfoBean) data;
    }

    @Override
    public final Object getData() {
        return orderDetail;
    }
}
