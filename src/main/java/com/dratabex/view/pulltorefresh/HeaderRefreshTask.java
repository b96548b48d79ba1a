package com.dratabex.view.pulltorefresh;

/**
 * 头部进入刷新状态后通知监听器下拉刷新
 */
final class HeaderRefreshTask implements Runnable {

	final PullToRefreshBase<?> view;

	HeaderRefreshTask(PullToRefreshBase<?> view) {
		this.view = view;
	}

	@Override
	public final void run() {
		// The listener may have been cleared during the 150ms delay.
		if (view.refreshListener != null) {
			view.refreshListener.onRefresh();
		}
	}
}
