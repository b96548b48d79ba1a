/*
 * Click handler that closes the address-area popup it was built with, without reporting any
 * selection.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class AddressAreaCancelListener implements View.OnClickListener {
	
	final AddressAreaSelectPopupWindow window;
	
	AddressAreaCancelListener(AddressAreaSelectPopupWindow window){
		this.window=window;
	}
	
    @Override
    public final void onClick(View v) {
    	window.dismiss();
    }
}
