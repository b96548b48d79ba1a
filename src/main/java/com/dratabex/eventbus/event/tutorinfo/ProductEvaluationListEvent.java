/*
 * Holds one page of product evaluation beans with its page number and size, and stores the paging
 * values in its own fields.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TProductEvaluationBean;

import java.util.List;

public final class ProductEvaluationListEvent extends BaseEvent {
    private Long pageNo;
    private Long pageSize;
    private List<TProductEvaluationBean> evaluations;

    @Override
    public final void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public final void setData(Object o) {
        evaluations = (List) o;
    }

    @Override
    public final void setPageNo(Long pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public final Long getPageSize() {
        return pageSize;
    }

    @Override
    public final Long getPageNo() {
        return pageNo;
    }

    public final List<TProductEvaluationBean> getEvaluations() {
        return evaluations;
    }
}
