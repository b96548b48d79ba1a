package com.dratabex.activity.info;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

/**
 * OK on the stop-success dialog: closes it and reloads the course detail, so the new status
 * decides what the popup offers next (republish instead of stop).
 */
final class StopSuccessDialogListener implements View.OnClickListener {

	final ActivityTCourseDetail activity;
	final MyDialog dialog;

	StopSuccessDialogListener(ActivityTCourseDetail activity, MyDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		activity.loadCourseDetail();
	}
}
