/*
 * Turns the quantity seek bar position into a total hour count on the create order screen and
 * pushes it to the hours view, the total price and the time selector.
 */
package com.dratabex.activity.tutor.order;

import android.widget.SeekBar;

final class CreateOrderQuantitySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /** Parent object. */
    final ActivityCreateOrder activity;

    /**
     * Constructs this object.
     */
    CreateOrderQuantitySeekBarListener(ActivityCreateOrder activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each step is two hours, so position 3 gives 6 hours and position 0 gives 0.
        activity.totalHours = progress*2;
        activity.totalHoursView.setText(activity.totalHours + "");
        // Recomputed with the unitPrice last set by the price seek bar, keeping both views
        // consistent whichever bar moved last.
        activity.totalPrice = activity.unitPrice * activity.totalHours;
        activity.totalPriceView.setText(activity.totalPrice + "");
        activity.selectTimeLayout.setMaxHours(activity.totalHours);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
