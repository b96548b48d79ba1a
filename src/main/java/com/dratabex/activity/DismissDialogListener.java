/*
 * Dialog button handler for a BaseActivity that only dismisses the dialog; the stored activity is
 * never read.
 */
package com.dratabex.activity;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	DismissDialogListener(BaseActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
