/*
 * On tap, asks the tutor to confirm that stopping hides their published information from parents,
 * with confirm and cancel buttons.
 */
package com.dratabex.activity.info;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class CourseStopClickListener implements View.OnClickListener {

	final ActivityTCourseDetail activity;

	CourseStopClickListener(ActivityTCourseDetail activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		MyDialog dialog = activity.showDialogWithButtons(
				"终止之后家长将看不到您发布的信息，确认终止？", "确认", "取消");
		// ConfirmStopListener receives this listener, which gives it the course screen through the
		// activity field, and the dialog it answers.
		dialog.setSubmitListener(new ConfirmStopListener(this, dialog));
	}
}
