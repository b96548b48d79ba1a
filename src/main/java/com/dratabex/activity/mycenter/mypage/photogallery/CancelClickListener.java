/*
 * Click handler for the popup's cancel button; it only dismisses the popup and does nothing to the
 * activity.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	final PhotoSourcePopup popup;

	final AlbumsActivity activity;
	CancelClickListener(PhotoSourcePopup popup, AlbumsActivity activity) {
		this.popup = popup;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		popup.dismiss();
	}
}
