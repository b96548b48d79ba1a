/*
 * Shows the exact search price on the seek bar's popup and in chargeText with the "/小时" unit.
 */
package com.dratabex.activity.search;

import android.widget.SeekBar;

final class SearchExactPriceSeekListener
        implements
            SeekBar.OnSeekBarChangeListener
{
    final ActivitySereachExact activity;
    
    SearchExactPriceSeekListener(ActivitySereachExact act)
    {
        activity = act;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser)
    {
        // Progress maps to the hourly price in steps of 5, 10 and 50
        int price = 0;
        // Worked values: progress 20 gives 100, 21 gives 110, 31 gives 250 and 46 gives 1000.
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
        activity.chargeSeekBar.getPopupLabel().setText(
                price + "");
        // SearchExactConfirmListener parses this text back by cutting the last three characters,
        // so "110/小时" becomes 110; the suffix must stay three characters long.
        activity.chargeText.setText(price + "/小时");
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
