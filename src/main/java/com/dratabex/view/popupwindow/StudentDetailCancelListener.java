/*
 * Click handler on the student card's title that dismisses the card.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class StudentDetailCancelListener implements View.OnClickListener {
	
	final StudentDetailShowPopupWindow window;
	
	StudentDetailCancelListener(StudentDetailShowPopupWindow window){
		this.window=window;
	}
	
    @Override
    public final void onClick(View v) {
    	window.dismiss();
    }
}
