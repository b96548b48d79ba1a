package com.dratabex.activity.tutor.click;

import android.widget.AbsListView;

final class ScrollListener implements AbsListView.OnScrollListener {

	final MainIndexFragment owner;

	ScrollListener(MainIndexFragment owner) {
		this.owner = owner;
	}

	//check scroll state and move TopCondition
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Called for every scroll frame, so sendHeaderOffset runs very often while the
		// list moves.
		owner.sendHeaderOffset();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
