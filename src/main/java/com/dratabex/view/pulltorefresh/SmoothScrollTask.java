package com.dratabex.view.pulltorefresh;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Scrolls the pull layout from one scrollY to another over the given duration, reposting itself
 * each frame until it arrives or stop is called. A duration of 0 jumps straight to the target.
 */
final class SmoothScrollTask implements Runnable {

	final PullToRefreshBase<?> view;
	private final int fromY;
	private final int toY;
	private final long duration;
	private final Interpolator interpolator = new DecelerateInterpolator();
	private long startTime = -1;
	private boolean running = true;

	SmoothScrollTask(PullToRefreshBase<?> view, int fromY, int toY, long duration) {
		this.view = view;
		this.fromY = fromY;
		this.toY = toY;
		this.duration = duration;
	}

	@Override
	public final void run() {
		if (!running) {
			return;
		}
		if (duration <= 0) {
			view.scrollTo(0, toY);
			running = false;
			return;
		}
		long now = System.currentTimeMillis();
		if (startTime == -1) {
			startTime = now;
		}
		// Progress runs from 0 to 1 over the duration; the interpolator slows the end.
		float progress = Math.min(1f, (now - startTime) / (float) duration);
		int y = fromY + Math.round((toY - fromY) * interpolator.getInterpolation(progress));
		view.scrollTo(0, y);

		if (progress < 1f) {
			view.postOnAnimation(this);
		} else {
			running = false;
		}
	}

	/**
	 * Stops at the current position; a frame already posted does nothing.
	 */
	final void stop() {
		running = false;
		view.removeCallbacks(this);
	}
}
