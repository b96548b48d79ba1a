/*
 * Event carrying one information bean: setValue casts the incoming object to it, and
 * getInformation returns it.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeacherViewInformationInfoBean;

public final class InformationEvent  extends  BaseEvent{
    private TeacherViewInformationInfoBean information;

    @Override
    public final void setValue(Object object) {
        // A different type throws ClassCastException.
        information= (TeacherViewInformationInfoBean) object;
    }
    public final TeacherViewInformationInfoBean getInformation() {
        return information;
    }
}
