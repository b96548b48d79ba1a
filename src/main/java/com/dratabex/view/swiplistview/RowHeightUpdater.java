/*
 * Applies each frame of a ValueAnimator of row heights to the row's layout params. Reassigning the
 * params makes the list lay the shrinking row out again.
 */
package com.dratabex.view.swiplistview;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Applies each animated height to the collapsing row.
 */
final class RowHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
	final View row;

	RowHeightUpdater(View row) {
		this.row = row;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		ViewGroup.LayoutParams params = row.getLayoutParams();
		// The cast needs an animator built from int values; any other value type throws
		// ClassCastException.
		params.height = (Integer) animation.getAnimatedValue();
		row.setLayoutParams(params);
	}
}
