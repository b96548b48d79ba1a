/*
 * Collapses a row by shrinking its layout height linearly from the measured start height, then
 * sets it to GONE on the final frame.
 */
package com.dratabex.adapter.list;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class WatchMeSlideAnimation extends Animation {
	final WatchMeListAdapter adapter;
	final int startHeight;
	final View itemView;

	WatchMeSlideAnimation(WatchMeListAdapter adapter, View itemView, int startHeight) {
		this.adapter = adapter;
		this.itemView = itemView;
		this.startHeight = startHeight;
	}

	@Override
	protected final void applyTransformation(float interpolatedTime, Transformation t) {
		// 动画结束时隐藏条目，否则按进度收缩高度
		if (interpolatedTime == 1) {
			itemView.setVisibility(View.GONE);
		} else {
			itemView.getLayoutParams().height =
					startHeight - (int) (startHeight * interpolatedTime);
			itemView.requestLayout();
		}
	}

	@Override
	public final boolean willChangeBounds() {
		// Returning true tells the animation framework that this animation changes the view's
		// bounds.
		return true;
	}
}
