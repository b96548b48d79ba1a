package com.dratabex.view.pulltorefresh;

import android.view.View;

/**
 * 下拉刷新和上拉加载的监听器
 *
 * @param <T> 可刷新的内容View
 */
public interface PullToRefreshListener<T extends View> {

	/**
	 * 下拉刷新
	 */
	void onRefresh();

	/**
	 * 上拉加载更多
	 */
	void onLoadMore();
}
