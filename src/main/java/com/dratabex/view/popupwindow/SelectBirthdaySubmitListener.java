/*
 * Confirm click handler: sends the birthday string built by updateDays to the callback if set,
 * with null for the other two arguments, then dismisses.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class SelectBirthdaySubmitListener implements View.OnClickListener {
	
	final SelectBirthday window;
	
	SelectBirthdaySubmitListener(SelectBirthday window){
		this.window=window;
	}
	
    @Override
    public final void onClick(View v) {
    	if (window.callback != null) {
    		window.callback.submit(window.birthday,null,null);
    	}
    	window.dismiss();
    }
}
