/*
 * Click handler that cancels its MyBigDialog; the dialog uses it for cancel and as the fallback
 * submit action.
 */
package com.dratabex.view.dialog;

import android.view.View;

final class BigDialogCancelListener implements View.OnClickListener {
	final MyBigDialog dialog;

	BigDialogCancelListener(MyBigDialog myBigDialog) {
		dialog = myBigDialog;
	}

	public final void onClick(View v) {
		dialog.cancel();
	}
}
