/*
 * Event carrying schedule beans as an ArrayList through the overridden setValue and getValue.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.PCheckScheduleInfoBean;

import java.util.ArrayList;

public final class ScheduleListEvent extends BaseEvent {
    private ArrayList<PCheckScheduleInfoBean> schedules;
    @Override
    public final void setValue(Object obj) {
      // Input must be an ArrayList; other List types throw ClassCastException.
      schedules= (ArrayList<PCheckScheduleInfoBean>) obj;
    }
    @Override
    public final Object getValue() {
        return schedules;
    }
}
