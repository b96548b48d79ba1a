package com.dratabex.activity.info;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

/**
 * OK on the update-success dialog: closes it and leaves the edit page.
 */
final class UpdateDialogListener implements View.OnClickListener {

	final ActivityTProductDetailEdit activity;
	final MyDialog dialog;

	UpdateDialogListener(ActivityTProductDetailEdit activity, MyDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		activity.finish();
	}
}
