/*
 * Hands each pinch step from a ScaleGestureDetector to PhotoViewAttacher.scaleBy, which zooms
 * around the fingers' focus point and keeps the zoom within the attacher's scale limits.
 */
package com.dratabex.view.picture;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom around the fingers' focus point.
 */
final class PhotoScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	final PhotoViewAttacher attacher;

	PhotoScaleListener(PhotoViewAttacher attacher) {
		this.attacher = attacher;
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		float factor = detector.getScaleFactor();
		// A NaN or infinite factor would pass straight into the scale in scaleBy, so the step is
		// skipped and left unhandled.
		if (Float.isNaN(factor) || Float.isInfinite(factor)) {
			return false;
		}
		attacher.scaleBy(factor, detector.getFocusX(), detector.getFocusY());
		return true;
	}
}
