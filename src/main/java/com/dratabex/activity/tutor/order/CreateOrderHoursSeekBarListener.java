package com.dratabex.activity.tutor.order;

import android.widget.SeekBar;

final class CreateOrderHoursSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /** Parent object. */
    final ActivityCreateOrder order;

    /**
     * Constructs this object.
     */
    CreateOrderHoursSeekBarListener(ActivityCreateOrder order) {
        this.order = order;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The unit price rises by 5 per step up to 100 at progress 20, by 10 per step up to 200 at
        // 30, and by 50 per step up to 1000 at 46. From 47 up, the last price is kept.
        if (progress < 47) {
            if (progress < 31) {
                if (progress < 21) {
                    order.unitPrice = progress*5 + 0;
                }
                else {
                    order.unitPrice = progress*10 - 100;
                }
            }
            else {
                order.unitPrice = progress*50 - 1300;
            }
        }
        order.unitPriceView.setText(order.unitPrice + "/小时");
        // The total is recomputed from the current hours.
        order.totalPrice = order.unitPrice * order.totalHours;
        order.totalPriceView.setText(order.totalPrice + "");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
