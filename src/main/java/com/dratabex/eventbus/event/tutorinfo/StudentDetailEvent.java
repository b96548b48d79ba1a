/*
 * Event carrying one student detail bean, stored by setValue and returned by getStudentDetail.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeacherViewStudentDetailInfoBean;

public final class StudentDetailEvent  extends  BaseEvent{
    private TeacherViewStudentDetailInfoBean studentDetail;

    @Override
    public final void setValue(Object object) {
        // The cast is unchecked, so a wrong type throws ClassCastException.
        studentDetail= (TeacherViewStudentDetailInfoBean) object;
    }
    public final TeacherViewStudentDetailInfoBean getStudentDetail() {
        return studentDetail;
    }
}
