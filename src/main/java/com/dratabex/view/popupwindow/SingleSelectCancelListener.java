/*
 * Cancel click handler that dismisses the single-select popup without calling its callback.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class SingleSelectCancelListener implements View.OnClickListener {
	
	final SingleSelectPopupWindow window;
	
	SingleSelectCancelListener(SingleSelectPopupWindow window){
		this.window=window;
	}
	
    @Override
    public final void onClick(View v) {
    	window.dismiss();
    }
}
