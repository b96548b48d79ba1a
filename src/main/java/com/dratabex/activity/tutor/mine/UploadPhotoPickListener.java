/*
 * Opens the picker through CommonUtils.startPicker with the upload activity's context on each
 * click. It keeps no state of its own.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

import com.dratabex.common.CommonUtils;

final class UploadPhotoPickListener implements View.OnClickListener {
	private final ActivityAuthfiveUploadPhoto activity;

	UploadPhotoPickListener(ActivityAuthfiveUploadPhoto activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		CommonUtils.startPicker(activity.context);
	}
}
