/*
 * Numeric adapter for the birthday popup's wheels; it draws size-24 sans-serif text and records in
 * position the last index whose text was requested.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.dratabex.view.wheel.adapter.NumericWheelAdapter;

final class BirthdayWheelAdapter extends NumericWheelAdapter {

	final SelectBirthday owner;
	
	int position;
	int defaultIndex;
	
	
    /**
     * Constructor
     */
    public BirthdayWheelAdapter(SelectBirthday owner,Context context, int minValue, int maxValue, int defaultIndex) {
        super(context, minValue, maxValue);
        this.owner=owner;
        this.defaultIndex=defaultIndex;
        this.setTextSize(24);
    }
    
    @Override
    public final CharSequence getItemText(int index){
        // position ends up holding whichever index was rendered last, which need not be the
        // selected item.
        this.position = index;
        return super.getItemText(index);
    }
    
    @Override
    protected final void configureTextView(TextView view) {
        super.configureTextView(view);
        view.setTypeface(Typeface.SANS_SERIF);
    }
}
