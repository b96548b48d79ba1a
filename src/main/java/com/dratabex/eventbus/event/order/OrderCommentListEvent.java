/*
 * Carries order comment beans with a primary and a secondary id. The id accessors override
 * BaseEvent's versions and use fields declared here, so each getter returns exactly what its
 * setter stored, and the list has its own typed setter and getter.
 */
package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.order.OrderCommentListBean;

import java.util.List;

/**
 * Order Comment list
 */
public final class OrderCommentListEvent extends BaseEvent {
    private Long secondaryId;
    private Long primaryId;
    /**
     * This field holds the caller's list reference, not a copy.
     */
    private List<OrderCommentListBean> orderComments;

    @Override
    public final void setPrimaryId(Long primaryId) {
        this.primaryId = primaryId;
    }

    public final void setOrderComments(List<OrderCommentListBean> orderComments) {
        this.orderComments = orderComments;
    }

    @Override
    public final void setSecondaryId(Long secondaryId) {
        this.secondaryId = secondaryId;
    }

    @Override
    public final Long getPrimaryId() {
        return this.primaryId;
    }

    @Override
    public final Long getSecondaryId() {
        return this.secondaryId;
    }

    public final List<OrderCommentListBean> getOrderComments() {
        return this.orderComments;
    }
}
