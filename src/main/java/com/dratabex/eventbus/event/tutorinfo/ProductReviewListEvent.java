/*
 * Holds one page of product review beans with its page number and size, and stores the paging
 * values in its own fields.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TProductReviewBean;

import java.util.List;

public final class ProductReviewListEvent extends BaseEvent {
    private Long pageNo;
    private Long pageSize;
    private List<TProductReviewBean> reviews;

    @Override
    public final void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public final void setData(Object o) {
        reviews = (List) o;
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

    public final List<TProductReviewBean> getReviews() {
        return reviews;
    }
}
