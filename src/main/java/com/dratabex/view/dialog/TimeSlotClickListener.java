/*
 * Opens a list of the tapped slot's hour labels and passes the picked position to
 * TimeItemClickListener, which writes it into the bound bean and redraws. A bean must be bound
 * before a pick is made.
 */
package com.dratabex.view.dialog;

import android.app.AlertDialog;
import android.view.View;

final class TimeSlotClickListener implements View.OnClickListener {
	final SelectTimeDialog dialog;

	TimeSlotClickListener(SelectTimeDialog selectTimeDialog) {
		dialog = selectTimeDialog;
	}

	public final void onClick(View v) {
		int slot = (Integer) v.getTag();
		AlertDialog.Builder builder = new AlertDialog.Builder(dialog.context);
		builder.setItems(dialog.hourOptions[slot],
				new TimeItemClickListener(this, slot));
		AlertDialog startDialog = builder.create();
		startDialog.show();
	}
}
