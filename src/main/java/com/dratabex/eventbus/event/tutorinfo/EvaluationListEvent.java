/*
 * Event carrying a list of evaluation beans plus a page number and page size. setValue fills the
 * list, the overridden page methods hold the two Long values, and getEvaluations returns the
 * stored list reference.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeachersViewEvaluationBean;

import java.util.List;

public final class EvaluationListEvent  extends BaseEvent{
    private List<TeachersViewEvaluationBean> evaluations;
    private Long pageNum;
    private Long pageSize;
    @Override
    public final void setPageSize(Long pageSize) {
        this.pageSize=pageSize;
    }

    @Override
    public final void setValue(Object object) {
        // Only the List type is checked at runtime; element types are not.
        evaluations = (List<TeachersViewEvaluationBean>) object;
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
    public final List<TeachersViewEvaluationBean> getEvaluations() {
        return evaluations;
    }
}
