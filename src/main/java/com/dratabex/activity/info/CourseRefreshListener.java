/*
 * Pull-to-refresh callbacks for ActivityTCourseDetail: a pull-down refresh takes no action, while
 * load more asks the activity to loadEvaluations() and leaves paging state to the activity.
 */
package com.dratabex.activity.info;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class CourseRefreshListener implements PullToRefreshListener<ListView> {

	final ActivityTCourseDetail activity;

	CourseRefreshListener(ActivityTCourseDetail activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {

	}

	@Override
	public final void onLoadMore() {
		activity.loadEvaluations();

	}
}
