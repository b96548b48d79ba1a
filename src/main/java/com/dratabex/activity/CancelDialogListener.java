/*
 * Dismisses the clicked dialog and does nothing else; the stored activity is never read by
 * onClick.
 */
package com.dratabex.activity;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final BaseFragmentActivity activity;

	CancelDialogListener(BaseFragmentActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
