/*
 * Holds the list given to setData and returns it typed through getRecommendedList. The cast is
 * unchecked, so a list of other elements is accepted and fails only when an element is read as a
 * bean.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TAppRecommendedListInfoBean;

import java.util.List;

public final class RecommendedListEvent extends BaseEvent {

    private List<TAppRecommendedListInfoBean> recommendedList;

    @Override
    public final void setData(Object data) {
        this.recommendedList = (List<TAppRecommendedListInfoBean>) data;
    }

    public final List<TAppRecommendedListInfoBean> getRecommendedList() {
        return recommendedList;
    }

}
