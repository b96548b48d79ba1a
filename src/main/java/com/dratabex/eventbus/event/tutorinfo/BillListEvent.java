/*
 * Holds one page of bill beans with its page number and size. It overrides BaseEvent's data and
 * paging accessors, so each value is kept in this class's own fields.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TQueryBillInfoBean;

import java.util.List;

public final class BillListEvent extends BaseEvent {
    private Long pageNo;
    private Long pageSize;
    private List<TQueryBillInfoBean> bills;

    @Override
    public final void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public final void setData(Object o) {
        bills = (List) o;
    }

    @Override
    public final void setPageNo(Long pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public final Object getData() {
        return bills;
    }

    @Override
    public final Long getPageSize() {
        return pageSize;
    }

    @Override
    public final Long getPageNo() {
        return pageNo;
    }
}
