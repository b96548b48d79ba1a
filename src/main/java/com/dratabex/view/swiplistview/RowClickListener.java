package com.dratabex.view.swiplistview;

import android.view.View;
import android.widget.AdapterView;

/**
 * A click on an open row only closes it; a click on a closed row goes to the swipe listener.
 */
final class RowClickListener implements AdapterView.OnItemClickListener {
	final SwipeListView listView;

	RowClickListener(SwipeListView listView) {
		this.listView = listView;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		View front = SwipeListView.findFront(view);
		if (front != null && front.getTranslationX() != 0) {
			listView.animateFront(front, 0);
		} else if (listView.swipeListener != null) {
			listView.swipeListener.onItemClick(view, position);
		}
	}
}
