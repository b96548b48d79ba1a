/*
 * Keeps the dialog's shared Date in step with the picker, so the caller's own Date object changes
 * as the user picks.
 */
package com.dratabex.view.dialog;

import android.widget.DatePicker;

final class DateChangedListener implements DatePicker.OnDateChangedListener {
	final SelectDateDialog dialog;

	DateChangedListener(SelectDateDialog selectDateDialog) {
		dialog = selectDateDialog;
	}

	public final void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// Setting day 1 first stops rollover: moving Jan 31 to February would otherwise land in
		// March.
		dialog.date.setDate(1);
		dialog.date.setYear(year - 1900);
		dialog.date.setMonth(monthOfYear);
		dialog.date.setDate(dayOfMonth);
	}
}
