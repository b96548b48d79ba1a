/*
 * Event carrying a list of course beans along with a page number and page size. setValue stores
 * the list, the overridden page setters and getters keep the two Long values, and getCourses
 * returns the list reference.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeachersViewCourseListBean;

import java.util.List;

public final class CourseListEvent  extends BaseEvent {
    private List<TeachersViewCourseListBean> courses;
    /**
     * Boxed, so it reads null until setPageNum is called.
     */
    private Long pageNum;
    private Long pageSize;
    @Override
    public final void setPageSize(Long pageSize) {
        this.pageSize=pageSize;
    }

    @Override
    public final void setValue(Object object) {
        courses = (List<TeachersViewCourseListBean>) object;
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
    public final List<TeachersViewCourseListBean> getCourses() {
        return courses;
    }
}
