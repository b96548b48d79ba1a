/*
 * Applies the hour picked in a list dialog to one slot of the owning dialog's time bean, then has
 * that dialog re-check its state.
 */
package com.dratabex.view.dialog;

import android.content.DialogInterface;

final class HourPickListener implements DialogInterface.OnClickListener {
    final Integer[] hours;
    final TimeSlotClickListener2 outer;
    final int position;

    HourPickListener(TimeSlotClickListener2 listener, int slot, Integer[] values) {
        outer = listener;
        position = slot;
        hours = values;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is the tapped list index, so hours must line up with the labels the list showed.
        outer.dialog.timeBean.setHour(position, hours[i]);
        outer.dialog.check();
    }
}
