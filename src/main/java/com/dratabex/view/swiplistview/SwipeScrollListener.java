package com.dratabex.view.swiplistview;

import android.widget.AbsListView;

/**
 * The list's own scroll listener. It closes open rows when a scroll starts, if asked to, and
 * passes every call on to the listener set from outside.
 */
final class SwipeScrollListener implements AbsListView.OnScrollListener {
	final SwipeListView listView;

	SwipeScrollListener(SwipeListView listView) {
		this.listView = listView;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		if (listView.closeAllOnScroll && scrollState == SCROLL_STATE_TOUCH_SCROLL) {
			listView.closeAllItems();
		}
		if (listView.outerScrollListener != null) {
			listView.outerScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (listView.outerScrollListener != null) {
			listView.outerScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}
