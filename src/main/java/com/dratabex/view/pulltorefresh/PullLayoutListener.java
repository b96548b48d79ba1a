/*
 * Calls updatePadding on the pull view at the first global layout, then unregisters itself so
 * later layouts do not call it again.
 */
package com.dratabex.view.pulltorefresh;

import android.view.ViewTreeObserver;

/**
 * 第一次布局完成后，按头部和底部的实际高度设置padding，然后移除自己
 */
final class PullLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final PullToRefreshBase<?> view;

	PullLayoutListener(PullToRefreshBase<?> view) {
		this.view = view;
	}

	@Override
	public final void onGlobalLayout() {
		view.updatePadding();
		view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
