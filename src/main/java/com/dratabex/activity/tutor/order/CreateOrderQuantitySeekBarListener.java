package com.dratabex.activity.tutor.order;

import android.widget.SeekBar;

final class CreateOrderQuantitySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /** Parent object. */
    final ActivityCreateOrder order;

    /**
     * Constructs this object.
     */
    CreateOrderQuantitySeekBarListener(ActivityCreateOrder order) {
        this.order = order;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Hours move in steps of two, so progress 3 gives 6 hours.
        order.totalHours = progress*2;
        order.totalHoursView.setText(order.totalHours + "");
        // The total price and the time selector follow the new hours at the current unit price.
        order.totalPrice = order.unitPrice * order.totalHours;
        order.totalPriceView.setText(order.totalPrice + "");
        order.selectTimeLayout.setMaxHours(order.totalHours);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
