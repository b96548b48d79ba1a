/*
 * Forwards a tap to the course screen's showWindow, passing along the view that was tapped.
 */
package com.dratabex.activity.info;

import android.view.View;

final class CourseWindowClickListener implements View.OnClickListener {

	final ActivityTCourseDetail activity;

	CourseWindowClickListener(ActivityTCourseDetail activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.showWindow(view);
	}
}
