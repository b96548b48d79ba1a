package com.dratabex.view.swiplistview;

import android.view.View;
import android.widget.AbsListView;

/**
 * A row going to the scrap heap is closed, so it comes back closed for whatever position reuses
 * it.
 */
final class RowRecyclerListener implements AbsListView.RecyclerListener {
	final SwipeListView listView;

	RowRecyclerListener(SwipeListView listView) {
		this.listView = listView;
	}

	@Override
	public final void onMovedToScrapHeap(View view) {
		listView.resetRow(view);
	}
}
