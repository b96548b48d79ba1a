package com.dratabex.view.pulltorefresh;

/**
 * Padding changed inside onSizeChanged only takes effect on the next layout pass, so this runs
 * after it and asks for one.
 */
final class UpdatePaddingTask implements Runnable {

	final PullToRefreshBase<?> view;

	UpdatePaddingTask(PullToRefreshBase<?> view) {
		this.view = view;
	}

	@Override
	public final void run() {
		view.requestLayout();
	}
}
