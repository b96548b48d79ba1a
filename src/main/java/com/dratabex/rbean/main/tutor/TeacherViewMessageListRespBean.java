/*
 * Returns one page of message entries. getBeanEntity exposes the list, getCount and getOffset
 * report the paging values, and each of the three fields has its own setter.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeacherViewMessageListRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;
    /**
     * count and offset are set separately from infobeans. Nothing here checks that count matches
     * the list size or that offset lines up with the request.
     */
    private Long count;
    private Long offset;
    private List<TeacherViewMessageListInfoBean> infobeans;

    @Override
    public Object getBeanEntity() {
        return infobeans;
    }

    @Override
    public Long getCount() {
        return count;
    }

    @Override
    public Long getOffset() {
        return offset;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setInfobeans(List<TeacherViewMessageListInfoBean> infobeans) {
        this.infobeans = infobeans;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

}
