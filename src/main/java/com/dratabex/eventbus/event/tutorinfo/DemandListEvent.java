/*
 * Holds one page of demand beans with its page number and size, and stores the paging values in
 * its own fields.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TQueryDemandListInfoBean;

import java.util.ArrayList;

public final class DemandListEvent extends BaseEvent {
    private Long pageNo;
    private Long pageSize;
    private ArrayList<TQueryDemandListInfoBean> demands;

    @Override
    public final void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public final void setData(Object o) {
        demands = (ArrayList) o;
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

    public final ArrayList<TQueryDemandListInfoBean> getDemands() {
        return demands;
    }
}
