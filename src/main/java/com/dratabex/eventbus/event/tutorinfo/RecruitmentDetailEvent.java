/*
 * Event carrying one recruitment detail bean, cast and stored by setValue and returned unchanged
 * by getRecruitmentDetail.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeacherViewRecruitmentDetailInfoBean;

public final class RecruitmentDetailEvent  extends BaseEvent{
    private TeacherViewRecruitmentDetailInfoBean recruitmentDetail;

    @Override
    public final void setValue(Object object) {
        // Null passes the cast; any other type throws ClassCastException.
        recruitmentDetail= (TeacherViewRecruitmentDetailInfoBean) object;
    }
    public final TeacherViewRecruitmentDetailInfoBean getRecruitmentDetail() {
        return recruitmentDetail;
    }
}
