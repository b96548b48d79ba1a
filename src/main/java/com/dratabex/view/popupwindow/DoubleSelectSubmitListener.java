/*
 * Confirm-click handler for the two-wheel popup: passes the category and sub-item at the wheels'
 * current positions to the select listener if set, then dismisses.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class DoubleSelectSubmitListener implements View.OnClickListener {
	
	final DoubleSelectPopupWindow window;
	
	DoubleSelectSubmitListener(DoubleSelectPopupWindow window){
		this.window=window;
	}
	
    @Override
    public final void onClick(View v) {
    	if (window.selectListener != null) {
    		
    		window.selectListener.submit(window.categories[window.levelWheel.getCurrentItem()],window.subItems[window.itemWheel.getCurrentItem()]);
    		
    	}
    	window.dismiss();
    }
}
