/*
 * Event carrying a list of watcher beans with a page number and page size. setValue stores the
 * list, getWatchers returns it, and the overridden page setters and getters keep the two Long
 * values.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.PWatchMeListInfoBean;

import java.util.List;

public final class WatchMeListEvent extends BaseEvent {
    private List<PWatchMeListInfoBean> watchers;
    /**
     * Both page values are null until set.
     */
    private Long pageNum;
    private Long pageSize;
    @Override
    public final void setPageSize(Long pageSize) {
        this.pageSize=pageSize;
    }

    @Override
    public final void setValue(Object object) {
        watchers = (List<PWatchMeListInfoBean>) object;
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

    public final List<PWatchMeListInfoBean> getWatchers() {
        return watchers;
    }
}
