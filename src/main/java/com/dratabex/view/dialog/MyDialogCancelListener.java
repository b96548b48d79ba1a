/*
 * Click handler that cancels its MyDialog; that dialog uses it as the fallback for both of its
 * buttons.
 */
package com.dratabex.view.dialog;

import android.view.View;

final class MyDialogCancelListener implements View.OnClickListener {
	final MyDialog dialog;

	MyDialogCancelListener(MyDialog myDialog) {
		dialog = myDialog;
	}

	public final void onClick(View v) {
		dialog.cancel();
	}
}
