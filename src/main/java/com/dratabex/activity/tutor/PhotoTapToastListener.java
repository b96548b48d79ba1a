/*
 * Shows a toast with the tapped point, each coordinate multiplied by 100 and printed to two
 * decimals, so x 0.25 prints 25.00 %.
 */
package com.dratabex.activity.tutor;

import android.widget.Toast;

import com.dratabex.view.picture.PhotoTapListener;

final class PhotoTapToastListener implements PhotoTapListener {
	final SimpleSampleActivity activity;

	PhotoTapToastListener(SimpleSampleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPhotoTap(float x, float y) {
		float xPercentage = x * 100f;
		float yPercentage = y * 100f;

		// Cancels the previous toast first so rapid taps replace the one on screen.
		if (activity.mCurrentToast != null) {
			activity.mCurrentToast.cancel();
		}
		activity.mCurrentToast = Toast.makeText(activity, String.format(
				"Photo Tap! X: %.2f %% Y:%.2f %%", xPercentage, yPercentage),
				Toast.LENGTH_SHORT);
		activity.mCurrentToast.show();
	}
}
