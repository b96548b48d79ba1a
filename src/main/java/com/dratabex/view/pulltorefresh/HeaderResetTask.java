/*
 * When run, puts the header, if there is one, back in RESET and sets interceptEnabled again so new
 * pulls can be caught.
 */
package com.dratabex.view.pulltorefresh;

/**
 * 下拉刷新完成后恢复头部，并重新允许拦截拉动手势
 */
final class HeaderResetTask implements Runnable {

	final PullToRefreshBase<?> view;

	HeaderResetTask(PullToRefreshBase<?> view) {
		this.view = view;
	}

	@Override
	public final void run() {
		if (view.headerLayout != null) {
			view.headerLayout.setState(RefreshState.RESET);
		}
		view.interceptEnabled = true;
	}
}
