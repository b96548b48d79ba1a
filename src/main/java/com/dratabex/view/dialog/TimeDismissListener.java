/*
 * Click handler that dismisses its SelectTimeDialog; both of that dialog's buttons start with it.
 */
package com.dratabex.view.dialog;

import android.view.View;

final class TimeDismissListener implements View.OnClickListener {
	final SelectTimeDialog dialog;

	TimeDismissListener(SelectTimeDialog selectTimeDialog) {
		dialog = selectTimeDialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
	}
}
