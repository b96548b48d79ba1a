/*
 * Keeps one teaching-info detail bean passed to setData and returns it untyped from getData, so
 * callers must cast it back.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TPublishTeachInfoDetailInfoBean;

public final class PublishTeachInfoDetailEvent extends BaseEvent {
    private TPublishTeachInfoDetailInfoBean detail;

    @Override
    public final void setData(Object o) {
        detail = (TPublishTeachInfoDetailInfoBean) o;
    }

    @Override
    public final Object getData() {
        return detail;
    }
}
