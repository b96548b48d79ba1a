package com.dratabex.view.picture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Drag, double tap and single tap on the attached picture.
 */
final class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {

	final PhotoViewAttacher attacher;

	PhotoGestureListener(PhotoViewAttacher attacher) {
		this.attacher = attacher;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		return true;
	}

	/**
	 * Drags are ignored during a pinch, whose focus point moves the picture already.
	 */
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (attacher.isScaling()) {
			return false;
		}
		attacher.dragBy(-distanceX, -distanceY);
		return true;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		attacher.zoomStep(e.getX(), e.getY());
		return true;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		return attacher.tapAt(e.getX(), e.getY());
	}
}
