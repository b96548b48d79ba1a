/*
 * Pull-to-refresh callbacks for ActivityEvaluationList; both callbacks reload through
 * loadEvaluations().
 */
package com.dratabex.activity.info;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class EvaluationRefreshListener implements PullToRefreshListener<ListView> {

	final ActivityEvaluationList activity;

	EvaluationRefreshListener(ActivityEvaluationList activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		// Refresh sets pageOffset back to 0 before loading, while load more calls
		// loadEvaluations() with the offset the activity already holds.
		activity.pageOffset = 0L;
		activity.loadEvaluations();
	}

	@Override
	public final void onLoadMore() {
		activity.loadEvaluations();
	}

}
