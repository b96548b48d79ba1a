/*
 * Pull handlers for EndOfDayListFragment's paging. A refresh sets the fragment's offset to 0
 * before calling loadData, so the first page is requested again. Load-more calls loadData with the
 * offset left by the last reply.
 */
package com.dratabex.activity.tutor.order;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

/**
 * EndofDay List刷新事件监听器
 * 
 */
final class EndOfDayRefreshListener implements PullToRefreshListener<ListView> {
	
	final EndOfDayListFragment fragment;
	
	/** 构造函数 */
	EndOfDayRefreshListener(EndOfDayListFragment _fragment) {
		this.fragment = _fragment;
	}
	
	/** 下拉刷新 */
	@Override
	public final void onRefresh() {
		this.fragment.offset = 0L;
		this.fragment.loadData();
	}
	
	/** 上拉加载更多 */
	@Override
	public final void onLoadMore() {
		this.fragment.loadData();
	}
	
}
