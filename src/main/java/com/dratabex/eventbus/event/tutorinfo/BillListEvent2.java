/*
 * Event carrying a list of bill beans: setValue stores it, and getBills returns the same
 * reference.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeacherViewBillListInfoBean;

import java.util.List;

public final class BillListEvent2  extends BaseEvent{
    private List<TeacherViewBillListInfoBean> bills;
    @Override
    public final void setValue(Object bean) {
        // Null is accepted and later returned by getBills.
        bills = (List<TeacherViewBillListInfoBean>) bean;
    }
    public final List<TeacherViewBillListInfoBean> getBills() {
        return bills;
    }
}
