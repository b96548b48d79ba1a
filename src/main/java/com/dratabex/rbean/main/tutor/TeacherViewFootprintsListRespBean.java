/*
 * Returns one page of footprint entries. getBeanEntity exposes the list as BaseRespBean's generic
 * payload, and getCount and getOffset give the paging values.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeacherViewFootprintsListRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;
    /**
     * Stays null until setInfobeans is called, and getBeanEntity then returns null as well.
     */
    private List<TeacherViewFootprintsListInfoBean> infobeans;
    /** 本页条数和下一页的起点（列表界面据此分页） */
    private Long count;
    private Long offset;

    @Override
    public Object getBeanEntity() {
        return infobeans;
    }

    public void setInfobeans(List<TeacherViewFootprintsListInfoBean> infobeans) {
        this.infobeans = infobeans;
    }

    @Override
    public Long getCount() {
        return count;
    }

    @Override
    public Long getOffset() {
        return offset;
    }
}
