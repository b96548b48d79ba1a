/*
 * Moves the activity's pager to the page index stored as an Integer tag on the clicked view; the
 * tag must be set first.
 */
package com.dratabex.activity.parent.order;

import android.view.View;

final class ProgressTabClickListener implements View.OnClickListener {
	final OrderProcessActivity activity;

	ProgressTabClickListener(OrderProcessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View clickedView) {
		int destPage = ((Integer) clickedView.getTag()).intValue();
		this.activity.viewPager.setCurrentItem(destPage);
	}
}
