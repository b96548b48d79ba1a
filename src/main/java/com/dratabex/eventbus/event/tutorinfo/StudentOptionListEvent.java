/*
 * Holds a list of student option beans. Its paging getters return the values held by BaseEvent
 * rather than the private fields declared here.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TSearchStudentOptionListInfoBean;

import java.util.ArrayList;

public final class StudentOptionListEvent extends BaseEvent {
    private Long pageNo;
    private Long pageSize;
    private ArrayList<TSearchStudentOptionListInfoBean> options;

    @Override
    public final void setData(Object o) {
        options = (ArrayList) o;
    }

    @Override
    public final Object getData() {
        return options;
    }

    /**
     * Delegates to the superclass, so the private pageNo and pageSize fields in this class are not
     * read.
     */
    @Override
    public final Long getPageSize() {
        return super.getPageSize();
    }

    @Override
    public final Long getPageNo() {
        return super.getPageNo();
    }

    public final ArrayList<TSearchStudentOptionListInfoBean> getOptions() {
        return options;
    }
}
