/*
 * Maps pull-to-refresh gestures on the involvement list to loadInvolvements, with paging state
 * kept on the activity.
 */
package com.dratabex.activity.mycenter;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

/**
 * 沟通记录下拉列表监听器
 */
final class InvolvementRefreshListener implements PullToRefreshListener<ListView> {

    final ActivityMyInvolvement activity;

    InvolvementRefreshListener(ActivityMyInvolvement activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        //刷新
        activity.pageStart=0L;
        // A refresh sets pageStart to 0 and pageSize to 10 before reloading.
        activity.pageSize=10L;
        activity.loadInvolvements();
    }

    /**
     * Load-more reuses the current pageStart and pageSize as they are.
     */
    @Override
    public final void onLoadMore() {
        //加载

        activity.loadInvolvements();
    }
}
