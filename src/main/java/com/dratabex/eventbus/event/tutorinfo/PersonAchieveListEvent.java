/*
 * Keeps the list passed to setData as achievement beans and returns it through getAchievements.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TAddPersonAchieveInfoBean;

import java.util.List;

public final class PersonAchieveListEvent extends BaseEvent {
    private List<TAddPersonAchieveInfoBean> achievements;

    @Override
    public final void setData(Object o) {
        achievements = (List) o;
    }

    public final List<TAddPersonAchieveInfoBean> getAchievements() {
        return achievements;
    }
}
