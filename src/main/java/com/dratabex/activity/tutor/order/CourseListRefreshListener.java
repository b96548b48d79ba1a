/*
 * Pull-to-refresh handler for the course list that drives paging through the screen's pageOffset
 * and loadCourses.
 */
package com.dratabex.activity.tutor.order;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class CourseListRefreshListener implements PullToRefreshListener<ListView> {

    /** Parent object. */
    final ActivityCourseList activity;

    /** Constructs this object.*/
    CourseListRefreshListener(ActivityCourseList activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // Refresh sets pageOffset to 0 so loadCourses starts from the first page, while onLoadMore
        // leaves the offset as it is.
        activity.pageOffset = 0L;
        activity.loadCourses();
    }

    @Override
    public final void onLoadMore() {
        activity.loadCourses();
    }
}
