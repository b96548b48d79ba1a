/*
 * Event carrying a list of release evaluation beans, a page number and size, and a description
 * string. The list goes in through setValue and out through getEvaluations, and equalsDescription
 * compares the stored description with a given one.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseEvaluationListInfoBean;

import java.util.List;

public final class ReleaseEvaluationListEvent extends BaseEvent {
    private List<TeacherViewReleaseEvaluationListInfoBean> evaluations;
    private Long pageNum;
    private Long pageSize;
    private String description;
    @Override
    public final void setPageSize(Long pageSize) {
        this.pageSize=pageSize;
    }

    @Override
    public final void setValue(Object object) {
        evaluations = (List<TeacherViewReleaseEvaluationListInfoBean>) object;
    }

    @Override
    public final void setPageNum(Long pageNum) {
        this.pageNum=pageNum;
    }

    /**
     * setDescription must first have stored a non-null value, or this throws NullPointerException;
     * a null argument just returns false.
     */
    public final boolean equalsDescription(String description) {
       return this.description.equals(description);
    }

    public final void setDescription(String description) {
        this.description=description;
    }

    @Override
    public final Long getPageSize() {
        return pageSize;
    }

    @Override
    public final Long getPageNum() {
        return pageNum;
    }

    public final List<TeacherViewReleaseEvaluationListInfoBean> getEvaluations() {
        return evaluations;
    }
}
