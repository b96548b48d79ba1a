package com.dratabex.view.swiplistview;

import android.database.DataSetObserver;

/**
 * Closes every open row when the adapter's data changes, since rows are then rebound to other
 * positions.
 */
final class SwipeDataObserver extends DataSetObserver {
	final SwipeListView listView;

	SwipeDataObserver(SwipeListView listView) {
		this.listView = listView;
	}

	@Override
	public final void onChanged() {
		listView.resetAllItems();
	}

	@Override
	public final void onInvalidated() {
		listView.resetAllItems();
	}
}
