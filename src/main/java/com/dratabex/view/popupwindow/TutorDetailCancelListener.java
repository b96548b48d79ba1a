/*
 * Click handler on the tutor detail card's title that dismisses the card.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class TutorDetailCancelListener implements View.OnClickListener {
	
	final TutorDetailShowPopupWindow window;
	
	TutorDetailCancelListener(TutorDetailShowPopupWindow window){
		this.window=window;
	}
	
    @Override
    public final void onClick(View v) {
    	window.dismiss();
    }
}
