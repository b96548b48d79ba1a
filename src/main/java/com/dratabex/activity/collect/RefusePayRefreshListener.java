/*
 * Connects pull-to-refresh gestures on the TActivityRefusePayList list to loadComplaints; the two
 * callbacks differ only in how they treat the offset.
 */
package com.dratabex.activity.collect;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class RefusePayRefreshListener implements
		PullToRefreshListener<ListView> {
	final TActivityRefusePayList refusePayActivity;

	RefusePayRefreshListener(TActivityRefusePayList activity) {
		refusePayActivity = activity;
	}

	@Override
	public final void onRefresh() {
		// Resetting offset to 0 first makes a refresh load from the start of the list, while
		// onLoadMore keeps the current offset.
		refusePayActivity.offset = 0L;
		refusePayActivity.loadComplaints();
	}

	@Override
	public final void onLoadMore() {
		refusePayActivity.loadComplaints();
	}
}
