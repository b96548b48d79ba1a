/*
 * Confirm click handler: passes the items entry at the wheel's current position to the callback if
 * set, then dismisses the popup.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class SingleSelectSubmitListener implements View.OnClickListener {
	
	final SingleSelectPopupWindow window;
	
	SingleSelectSubmitListener(SingleSelectPopupWindow window){
		this.window=window;
	}
	
    @Override
    public final void onClick(View v) {
    	if (window.callback != null) {
    		window.callback.submit(window.items[window.wheel.getCurrentItem()]);
    	}
    	window.dismiss();
    }
}
