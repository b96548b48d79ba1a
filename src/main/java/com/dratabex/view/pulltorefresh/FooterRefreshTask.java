/*
 * When run, calls the refresh listener's onLoadMore; with no listener set it does nothing.
 */
package com.dratabex.view.pulltorefresh;

/**
 * 底部进入刷新状态后通知监听器加载更多
 */
final class FooterRefreshTask implements Runnable {

	final PullToRefreshBase<?> view;

	FooterRefreshTask(PullToRefreshBase<?> view) {
		this.view = view;
	}

	@Override
	public final void run() {
		if (view.refreshListener != null) {
			view.refreshListener.onLoadMore();
		}
	}
}
