/*
 * Keeps the teaching info list passed to setData and returns it untyped from getData.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TTeachingInfoBean;

import java.util.ArrayList;

public final class TeachingInfoListEvent extends BaseEvent {
    private ArrayList<TTeachingInfoBean> teachingInfos;

    @Override
    public final void setData(Object o) {
        teachingInfos = (ArrayList) o;
    }

    @Override
    public final Object getData() {
        return teachingInfos;
    }
}
