/*
 * Hands a new PhotoUploadRunnable to TaskRunner.submit on each click instead of doing the work in
 * onClick. The runnable is given only this listener, so activity is kept package-visible.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

import com.dratabex.common.TaskRunner;

final class UploadPhotoSubmitListener implements View.OnClickListener{
	final ActivityAuthfiveUploadPhoto activity;

	UploadPhotoSubmitListener(ActivityAuthfiveUploadPhoto activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		TaskRunner.submit(new PhotoUploadRunnable(this));
	}
}
