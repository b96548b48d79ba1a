package com.dratabex.view.pulltorefresh;

/**
 * 上拉加载完成后恢复底部，并重新允许拦截拉动手势
 */
final class FooterResetTask implements Runnable {

	final PullToRefreshBase<?> view;

	FooterResetTask(PullToRefreshBase<?> view) {
		this.view = view;
	}

	@Override
	public final void run() {
		// A footer showing NO_MORE_DATA keeps that state; only a finished load goes back to RESET.
		if (view.footerLayout != null && view.footerLayout.getState() != RefreshState.NO_MORE_DATA) {
			view.footerLayout.setState(RefreshState.RESET);
		}
		view.interceptEnabled = true;
	}
}
