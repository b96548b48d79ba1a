/*
 * Carries a list of comment beans tagged with a primary and a secondary id. The ids override
 * BaseEvent's accessors and are kept in this class's own fields, so getPrimaryId and
 * getSecondaryId return what the matching setters stored.
 */
package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.order.CommentListBean;

import java.util.List;

/**
 * Comment list Event
 */
public final class CommentListEvent extends BaseEvent {
    /**
     * Both ids are boxed Longs and stay null until their setters run.
     */
    private Long secondaryId;
    private Long primaryId;
    private List<CommentListBean> comments;

    @Override
    public final void setPrimaryId(Long primaryId) {
        this.primaryId = primaryId;
    }

    public final void setComments(List<CommentListBean> comments) {
        this.comments = comments;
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

    public final List<CommentListBean> getComments() {
        return this.comments;
    }
}
