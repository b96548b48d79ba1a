package com.dratabex.activity.info;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

/**
 * 确认终止：closes the confirm dialog and asks the server to stop the course's recruitment. The
 * reply arrives as a TutorCancelEvent on ActivityTCourseDetail.
 */
final class ConfirmStopListener implements View.OnClickListener {

	final CourseStopClickListener listener;
	final MyDialog dialog;

	ConfirmStopListener(CourseStopClickListener listener, MyDialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		ActivityTCourseDetail activity = listener.activity;
		activity.netClient.stopRelease(activity.courseId);
	}
}
