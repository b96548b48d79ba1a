/*
 * Event carrying a list of demand query beans with a page number and page size. The list arrives
 * through setValue and leaves through getDemandList, and the page values use the overridden base
 * setters and getters.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TQueryDemandListInfoBean;

import java.util.List;

public final class DemandListEvent2 extends BaseEvent {
    private List<TQueryDemandListInfoBean> demandList;
    /**
     * Both page fields stay null until their setters run.
     */
    private Long pageNum;
    private Long pageSize;
    @Override
    public final void setPageSize(Long pageSize) {
        this.pageSize=pageSize;
    }

    @Override
    public final void setValue(Object object) {
        demandList = (List<TQueryDemandListInfoBean>) object;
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

    public final List<TQueryDemandListInfoBean> getDemandList() {
        return demandList;
    }
}
