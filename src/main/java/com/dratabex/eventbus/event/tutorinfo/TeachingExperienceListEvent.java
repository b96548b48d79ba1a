/*
 * Keeps the list passed to setData as teaching experience beans and returns it through
 * getExperiences.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TAddTeachingExperienceInfoBean;

import java.util.List;

public final class TeachingExperienceListEvent extends BaseEvent {
    private List<TAddTeachingExperienceInfoBean> experiences;

    @Override
    public final void setData(Object o) {
        experiences = (List) o;
    }

    public final List<TAddTeachingExperienceInfoBean> getExperiences() {
        return experiences;
    }
}
