/*
 * Pull handlers for ActivityTeachManage's list. A refresh sets the activity's pageOffset to 0
 * before calling loadDiaries, so loading restarts from offset 0. Load-more calls loadDiaries with
 * pageOffset left unchanged.
 */
package com.dratabex.activity.tutor.order;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

/**
 * TeachManage List刷新事件监听器
 * 
 */
final class TeachManageRefreshListener implements PullToRefreshListener<ListView> {
	
	final ActivityTeachManage activity;
	
	/** 构造函数 */
	TeachManageRefreshListener(ActivityTeachManage _activity) {
		this.activity = _activity;
	}
	
	/** 下拉刷新 */
	@Override
	public final void onRefresh() {
		activity.pageOffset = 0L;
		activity.loadDiaries();
	}
	
	/** 上拉加载更多 */
	@Override
	public final void onLoadMore() {
		activity.loadDiaries();
	}
	
}
