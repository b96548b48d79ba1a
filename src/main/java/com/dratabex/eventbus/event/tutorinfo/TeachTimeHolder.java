/*
 * Plain holder, not an event, for one teach time bean with a getter and setter.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.rbean.main.tutor.TeachTimeBean;

/**
 * @描述：教学时段保持
 */
public final class TeachTimeHolder {
   /**
    * Null until setTeachTime runs.
    */
   private TeachTimeBean teachTime;

    public final TeachTimeBean getTeachTime() {
        return teachTime;
    }

    public final void setTeachTime(TeachTimeBean teachTime) {
        this.teachTime = teachTime;
    }
}
