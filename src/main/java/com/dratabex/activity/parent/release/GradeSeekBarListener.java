/*
 * Turns the slider's progress into a price shown in the slider's popup label, and selects the
 * charge spinner item that matches the progress.
 */
package com.dratabex.activity.parent.release;

import android.widget.SeekBar;

import com.dratabex.common.CommonUtils;

final class GradeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    GradeSeekBarListener(ActivityReleaseP act) {
        activity = act;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int price=0;
        // Price rises in steps of 5 below 21 (20 gives 100), steps of 10 from 21 to 30 (25 gives
        // 150) and steps of 50 from 31 to 46 (40 gives 700); 47 and above leaves price at 0.
        if (progress<47) {
            if (progress<31) {
                if (progress<21) {
                    price=progress*5;
                } else {
                    price=progress*10-100;
                }
            } else {
                price=progress*50-1300;
            }
        }
        // The spinner item is picked from the raw progress, not from price.
        String label= CommonUtils.getChargeLabel(progress);
        activity.gradeSeekbar.getPopupLabel().setText(""+price);
        CommonUtils.selectSpinnerItem(activity.chargeSpinner, label);

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private final ActivityReleaseP activity;
}
