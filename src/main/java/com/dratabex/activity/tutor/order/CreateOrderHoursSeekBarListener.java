/*
 * Maps the position of a seek bar to a per-hour unit price on the create order screen and
 * refreshes the unit and total price views from it.
 */
package com.dratabex.activity.tutor.order;

import android.widget.SeekBar;

final class CreateOrderHoursSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /** Parent object. */
    final ActivityCreateOrder activity;

    /**
     * Constructs this object.
     */
    CreateOrderHoursSeekBarListener(ActivityCreateOrder activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // There are three linear bands: under 21 in steps of 5 (20 gives 100), 21 to 30 in steps
        // of 10 (21 gives 110, 30 gives 200), and 31 to 46 in steps of 50 (31 gives 250, 46 gives
        // 1000); at 47 or more unitPrice keeps its previous value.
        if (progress < 47) {
            if (progress < 31) {
                if (progress < 21) {
                    activity.unitPrice = progress*5 + 0;
                }
                else {
                    activity.unitPrice = progress*10 - 100;
                }
            }
            else {
                activity.unitPrice = progress*50 - 1300;
            }
        }
        activity.unitPriceView.setText(activity.unitPrice + "/小时");
        // The total uses the hours the other seek bar last stored, so 150 per hour times 6 hours
        // gives 900.
        activity.totalPrice = activity.unitPrice * activity.totalHours;
        activity.totalPriceView.setText(activity.totalPrice + "");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
