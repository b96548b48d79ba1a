/*
 * Click handler for the photo popup's camera button: it asks the popup's activity to open the
 * camera and then closes the popup.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.view.View;

final class CameraClickListener implements View.OnClickListener {
	final PhotoSourcePopup popup;
	final AlbumsActivity activity;
	CameraClickListener(PhotoSourcePopup popup, AlbumsActivity activity) {
		this.popup = popup;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		popup.activity.openCamera();
		popup.dismiss();
	}
}
