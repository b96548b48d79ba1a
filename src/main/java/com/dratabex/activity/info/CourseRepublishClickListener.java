package com.dratabex.activity.info;

import android.view.View;

/**
 * 重新发布：asks the server to publish the stopped course again. The reply arrives as a
 * TutorNotifyEvent on ActivityTCourseDetail.
 */
final class CourseRepublishClickListener implements View.OnClickListener {

	final ActivityTCourseDetail activity;

	CourseRepublishClickListener(ActivityTCourseDetail activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.netClient.restartRelease(activity.courseId);
	}
}
