/*
 * Closes the date dialog on a submit click, until setSubmitListener replaces this handler.
 */
package com.dratabex.view.dialog;

import android.view.View;

final class DateDismissListener implements View.OnClickListener {
	final SelectDateDialog dialog;

	DateDismissListener(SelectDateDialog selectDateDialog) {
		dialog = selectDateDialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
	}
}
