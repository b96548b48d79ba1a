package com.dratabex.view.pulltorefresh;

/**
 * 代码触发的下拉刷新：显示头部并进入刷新状态，刷新状态会通知监听器
 */
final class DelayedRefreshTask implements Runnable {

	final PullToRefreshBase<?> view;
	/**
	 * True scrolls the header into view smoothly; false shows it at once.
	 */
	final boolean smoothScroll;

	DelayedRefreshTask(PullToRefreshBase<?> view, boolean smoothScroll) {
		this.view = view;
		this.smoothScroll = smoothScroll;
	}

	@Override
	public final void run() {
		view.startHeaderRefreshing();
		view.smoothScrollToWithDuration(-view.headerSize, smoothScroll ? 150L : 0L);
	}
}
