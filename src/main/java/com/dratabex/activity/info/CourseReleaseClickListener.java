/*
 * Opens ActivityReleaseCourseAlert for the current course, passing the id, price, way, teaching
 * time, subject and address.
 */
package com.dratabex.activity.info;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.release.ActivityReleaseCourseAlert;

final class CourseReleaseClickListener implements
		View.OnClickListener {

	final ActivityTCourseDetail activity;

	CourseReleaseClickListener(ActivityTCourseDetail activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// courseDetail must already be loaded when the button is tapped, because price and
		// teaching time are read from it; the extra keys are the names the opened screen receives.
		Intent intent = new Intent(activity.context,
                ActivityReleaseCourseAlert.class);
        intent.putExtra("courseid", activity.courseId);
        intent.putExtra("price", activity.courseDetail.getPrice());
        intent.putExtra("way", activity.courseAdapter.getWay());
        intent.putExtra("time", activity.courseDetail.getTeachingtime());
        intent.putExtra("subject", activity.courseAdapter.getSubject());
        intent.putExtra("address", activity.courseAdapter.getAddress());
        activity.startActivity(intent);
	}
}
