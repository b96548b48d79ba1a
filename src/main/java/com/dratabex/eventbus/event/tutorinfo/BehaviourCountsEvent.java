/*
 * Keeps the object passed to setData as a BeHaviourCountsInfoBean and returns it through a typed
 * getter.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.BeHaviourCountsInfoBean;

public final class BehaviourCountsEvent extends BaseEvent {
    private BeHaviourCountsInfoBean behaviourCounts;

    @Override
    public final void setData(Object o) {
        behaviourCounts = (BeHaviourCountsInfoBean) o;
    }

    public final BeHaviourCountsInfoBean getBehaviourCounts() {
        return behaviourCounts;
    }
}
