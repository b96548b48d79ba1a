/*
 * Event carrying a list of teacher evaluation beans plus a page number and page size. setValue
 * stores the list, getTeacherEvaluations returns it, and the overridden base page methods hold the
 * two Long values.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeachersViewTeacherEvaluationListBean;

import java.util.List;

public final class TeacherEvaluationListEvent extends BaseEvent{
    private List<TeachersViewTeacherEvaluationListBean> teacherEvaluations;
    /**
     * These are boxed Longs, so both read null until their setters are called.
     */
    private Long pageNum;
    private Long pageSize;
    @Override
    public final void setPageSize(Long pageSize) {
        this.pageSize=pageSize;
    }

    @Override
    public final void setValue(Object object) {
        teacherEvaluations = (List<TeachersViewTeacherEvaluationListBean>) object;
    }

    @Override
    public final void setPageNum(Long pageNum) {
        this.pageNum=pageNum;
    }
    @Override
    public final Long getPageSize() {
        return pageSize;
    }

    @Override
    public final Long getPageNum() {
        return pageNum;
    }
    public final List<TeachersViewTeacherEvaluationListBean> getTeacherEvaluations() {
        return teacherEvaluations;
    }
}
