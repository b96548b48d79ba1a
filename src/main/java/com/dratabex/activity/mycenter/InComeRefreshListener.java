/*
 * Maps pull-to-refresh gestures on the income list to loadIncomes, using the activity's pageStart
 * as the paging position.
 */
package com.dratabex.activity.mycenter;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

/**
 * 收入记录下拉列表监听器
 */
final class InComeRefreshListener implements PullToRefreshListener<ListView> {

    final ActivityMyInCome activity;

    InComeRefreshListener(ActivityMyInCome activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        //刷新
        activity.pageStart=0L;
        // pageStart is zeroed just before this call, so a refresh starts again from the first
        // income record.
        activity.loadIncomes();
    }

    @Override
    public final void onLoadMore() {
        //加载
        activity.loadIncomes();
    }
}
