/*
 * Shows the photo's current display rectangle as text in the activity's mCurrMatrixTv each time
 * the attacher calls onMatrixChanged.
 */
package com.dratabex.activity.tutor;

import android.graphics.RectF;

import com.dratabex.view.picture.PhotoMatrixListener;

final class PhotoMatrixChangeListener implements PhotoMatrixListener {
	final SimpleSampleActivity activity;

	PhotoMatrixChangeListener(SimpleSampleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMatrixChanged(RectF rect) {
		activity.mCurrMatrixTv.setText(rect.toString());
	}
}
