package com.dratabex.activity.tutor.order;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class CourseListRefreshListener implements PullToRefreshListener<ListView> {

    /** Parent object. */
    final ActivityCourseList list;

    /** Constructs this object.*/
    CourseListRefreshListener(ActivityCourseList list) {
        this.list = list;
    }

    @Override
    public final void onRefresh() {
        // A refresh resets the page offset to zero so the load starts again from the first page.
        list.pageOffset = 0L;
        list.loadCourses();
    }

    @Override
    public final void onLoadMore() {
        // Load-more keeps the current offset.
        list.loadCourses();
    }
}
