/*
 * Pull-to-refresh handler for the overall evaluation list. Refresh resets offset to 0 so the reply
 * replaces the list, and load more continues from the offset set by the last reply.
 */
package com.dratabex.activity.tutor.product;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class EvaluationRefreshListener implements PullToRefreshListener<ListView> {

	/** parent activity. */
	final ActivityTProductEvaluationList activity;

	EvaluationRefreshListener(ActivityTProductEvaluationList activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.offset = 0l;
		activity.loadEvaluations();
	}

	@Override
	public final void onLoadMore() {
		activity.loadEvaluations();
	}
}
