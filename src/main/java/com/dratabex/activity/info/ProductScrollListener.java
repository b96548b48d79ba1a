package com.dratabex.activity.info;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;

/**
 * Fades the title bar in as the header picture scrolls away: transparent while the whole header
 * shows, opaque once the header is scrolled under the title bar or out of the list.
 */
final class ProductScrollListener implements AbsListView.OnScrollListener {

	final ActivityTProductDetail3 activity;

	ProductScrollListener(ActivityTProductDetail3 activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (activity.titleLayout == null) {
			return;
		}
		float ratio = 1f;
		View first = view.getChildAt(0);
		// Item 0 is the header; while it shows, its scrolled part decides the opacity.
		if (firstVisibleItem == 0 && first != null) {
			int range = first.getHeight() - activity.titleLayout.getHeight();
			if (range > 0) {
				ratio = Math.min(1f, Math.max(0f, -first.getTop() / (float) range));
			}
		}
		Drawable background = activity.titleLayout.getBackground();
		if (background != null) {
			background.mutate().setAlpha((int) (255 * ratio));
		}
		if (activity.titleText != null) {
			activity.titleText.setAlpha(ratio);
		}
	}
}
