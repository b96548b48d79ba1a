package com.dratabex.view.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns drags, flings and taps on the wheel into scrolling.
 */
final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {

	final WheelVerticalView wheel;

	WheelGestureListener(WheelVerticalView wheel) {
		this.wheel = wheel;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		return true;
	}

	/**
	 * distanceY is positive when the finger moves up, which brings later items to the middle.
	 */
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		wheel.scrollByPixels(Math.round(distanceY));
		// Not consumed, so the wheel settles on an item when the finger lifts.
		return false;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		wheel.fling((int) -velocityY);
		return true;
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		return wheel.tapAt(e.getY());
	}
}
