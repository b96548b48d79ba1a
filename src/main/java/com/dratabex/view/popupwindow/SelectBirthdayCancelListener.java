/*
 * Cancel click handler for the birthday popup; dismisses it without calling the callback.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class SelectBirthdayCancelListener implements View.OnClickListener {
	
	final SelectBirthday window;
	
	SelectBirthdayCancelListener(SelectBirthday window){
		this.window=window;
	}
	
    @Override
    public final void onClick(View v) {
    	window.dismiss();
    }
}
