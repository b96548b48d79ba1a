/*
 * Click handler for the area around the popup's buttons; tapping it only dismisses the popup.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.view.View;

final class OutsideClickListener implements View.OnClickListener {
	final PhotoSourcePopup popup;
	final AlbumsActivity activity;
	OutsideClickListener(PhotoSourcePopup popup, AlbumsActivity activity) {
		this.popup = popup;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		popup.dismiss();
	}
}
