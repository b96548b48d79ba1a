/*
 * Returns one page of course reviews. getBeanEntity exposes the list, and getCount and getOffset
 * report the paging values held in count and offset.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeacherViewReleaseEvaluationListRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;
    /**
     * Null until setInfobeans runs. An empty page comes back as an empty list only if the caller
     * sets one.
     */
    private List<TeacherViewReleaseEvaluationListInfoBean> infobeans;
    private Long count;
    private Long offset;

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

    public void setInfobeans(List<TeacherViewReleaseEvaluationListInfoBean> infobeans) {
        this.infobeans = infobeans;
    }
}
