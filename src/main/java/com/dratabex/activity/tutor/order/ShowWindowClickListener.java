/*
 * Forwards a click to ActivityCourseDetail.showWindow, passing the clicked view.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

final class ShowWindowClickListener implements View.OnClickListener {
	final ActivityCourseDetail activity;

	/** Constructor */
	ShowWindowClickListener(ActivityCourseDetail detailActivity) {
		activity = detailActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.showWindow(v);
	}
}
