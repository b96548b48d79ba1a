package com.dratabex.view.swiplistview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ends a row's collapse: the row view gets its height and front back, since it is reused for other
 * positions, and the listener is told to delete the item.
 */
final class DismissEndListener extends AnimatorListenerAdapter {
	final SwipeListView listView;
	final View row;
	final int position;

	DismissEndListener(SwipeListView listView, View row, int position) {
		this.listView = listView;
		this.row = row;
		this.position = position;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		ViewGroup.LayoutParams params = row.getLayoutParams();
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		row.setLayoutParams(params);
		listView.resetRow(row);
		listView.notifyDeleted(position);
	}
}
