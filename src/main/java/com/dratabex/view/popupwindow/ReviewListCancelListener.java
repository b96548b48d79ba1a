/*
 * Click handler that only dismisses the review-list popup it holds and reports nothing.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class ReviewListCancelListener implements View.OnClickListener {
	
	final ReviewListShowPopupWindow window;
	
	ReviewListCancelListener(ReviewListShowPopupWindow window){
		this.window=window;
	}
	
    @Override
    public final void onClick(View v) {
    	window.dismiss();
    }
}
