/*
 * Opens a list of hour counts when a time-slot view is tapped; the slot index comes from the
 * view's tag and the pick goes to HourPickListener.
 */
package com.dratabex.view.dialog;

import android.app.AlertDialog;
import android.view.View;

final class TimeSlotClickListener2 implements View.OnClickListener {
    final SelectTimeDialog dialog;

    TimeSlotClickListener2(SelectTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            final int position = ((Integer) view.getTag()).intValue();
            // The offered count is the slot's hour limit minus the hours it already holds; the
            // labels and the values are built from the same number.
            String[] hours = SelectTimeDialog.buildCountLabels(dialog.hourLimits[position] - dialog.timeBean.getTime(position).intValue());
            Integer[] range = SelectTimeDialog.buildCountValues(dialog.hourLimits[position] - dialog.timeBean.getTime(position).intValue());
            // A null value array means nothing can be offered, so no dialog opens.
            if (range != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(dialog.context);
                builder.setItems(hours, new HourPickListener(this, position, range));
                builder.create().show();
            }
        } catch (Exception ignored) {
        }
    }
}
