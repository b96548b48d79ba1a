/*
 * Click handler on the tutor history card's title that dismisses the card.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class TutorHistoryCancelListener implements View.OnClickListener {
	
	final TutorHistoryShowPopupWindow window;
	
	TutorHistoryCancelListener(TutorHistoryShowPopupWindow window){
		this.window=window;
	}
	
    @Override
    public final void onClick(View v) {
    	window.dismiss();
    }
}
