package com.dratabex.view.wheel;

import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Drives the wheel's scroll and fling animations, one frame a run, and settles on an item when a
 * fling runs out.
 */
final class WheelScrollTask implements Runnable {

	final WheelVerticalView wheel;
	private final Scroller scroller;
	private boolean flinging;

	WheelScrollTask(WheelVerticalView wheel) {
		this.wheel = wheel;
		this.scroller = new Scroller(wheel.getContext(), new DecelerateInterpolator());
	}

	final void startScroll(int distance, int duration) {
		stop();
		if (distance == 0) {
			return;
		}
		flinging = false;
		scroller.startScroll(0, wheel.position, 0, distance, duration);
		wheel.postOnAnimation(this);
	}

	/**
	 * @param velocityY px per second; positive moves toward later items
	 */
	final void fling(int velocityY) {
		stop();
		flinging = true;
		scroller.fling(0, wheel.position, 0, velocityY, 0, 0, 0, wheel.maxPosition());
		wheel.postOnAnimation(this);
	}

	final void stop() {
		scroller.forceFinished(true);
		wheel.removeCallbacks(this);
	}

	@Override
	public final void run() {
		if (scroller.computeScrollOffset()) {
			wheel.setPosition(scroller.getCurrY());
		}
		if (!scroller.isFinished()) {
			wheel.postOnAnimation(this);
		} else if (flinging) {
			flinging = false;
			wheel.settle();
		}
	}
}
