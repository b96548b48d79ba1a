/*
 * Turns the price slider position into an hourly price and shows it, with a per-hour suffix, in
 * the tutor release screen's charge text when that view exists.
 */
package com.dratabex.activity.tutor.release;

import android.widget.SeekBar;

final class PriceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final ActivityReleaseTutor tutor;
    
    PriceSeekBarListener(ActivityReleaseTutor activity) {
        this.tutor = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps the slider position to an hourly price in three steps of growing size
        int price = 0;
        // Worked values: progress 20 gives 100, 21 gives 110 and 30 gives 200 on the middle
        // branch, and 31 gives 250 and 46 gives 1000 on the last branch.
        if (progress < 47) {
            if (progress < 31) {
                if (progress < 21) {
                    price = progress * 5;
                } else {
                    price = (progress * 10) - 100;
                }
            } else {
                price = (progress * 50) - 1300;
            }
        }
        if (this.tutor.chargeText != null) {
            this.tutor.chargeText.setText(price + "元/小时");
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
