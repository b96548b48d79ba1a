/*
 * Turns seek bar progress into an hourly price shown on gradeSeekbar's popup label, and asks
 * CommonUtils.setSpinnerSelection to pick in chargeSpinner the label getPriceLabel gives for the
 * same progress. ParentReleaseSubjectListener maps a chargeSpinner choice back onto this seek
 * bar's progress.
 */
package com.dratabex.activity.parent.release;

import android.widget.SeekBar;

import com.dratabex.common.CommonUtils;

final class ParentReleaseSeekListener
        implements
            SeekBar.OnSeekBarChangeListener
{
    final ActivityReleaseParent parent;
    
    ParentReleaseSeekListener(ActivityReleaseParent activityReleaseParent)
    {
        this.parent = activityReleaseParent;
    }
    
    /**
     * fromUser is ignored, so progress set from code updates the label and the spinner the same
     * way a drag does.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser)
    {
        // Progress maps to the hourly price in steps of 5, 10 and 50
        int price = 0;
        // The three segments join without gaps: progress 20 gives 100, 21 gives 110, 30 gives 200,
        // 31 gives 250 and 46 gives 1000.
        if (progress < 47)
        {
            if (progress < 31)
            {
                if (progress < 21)
                {
                    price = progress * 5;
                }
                else
                {
                    price = progress * 10 - 100;
                }
            }
            else
            {
                price = progress * 50 - 1300;
            }
        }
        
        String subject = CommonUtils.getPriceLabel(progress);
        
        this.parent.gradeSeekbar.getPopupLabel().setText(
                price + "");
        CommonUtils
                .setSpinnerSelection(
                        this.parent.chargeSpinner,
                        subject);
    }
    
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar)
    {
    }
    
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
