/*
 * Maps pull-to-refresh gestures on the footprints list to loadFootprints, with paging state kept
 * on the activity.
 */
package com.dratabex.activity.mycenter;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

/**
 * 足迹列表下拉列表监听器
 */
final class StepsRefreshListener implements PullToRefreshListener<ListView> {

    final TActivityStepsList activity;

    StepsRefreshListener(TActivityStepsList activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        //刷新
        activity.offset=0L;
        // A refresh sets offset to 0 and pageSize to 10 before reloading.
        activity.pageSize=10L;
        activity.loadFootprints();
    }

    /**
     * Load-more leaves offset and pageSize as they are.
     */
    @Override
    public final void onLoadMore() {
        //加载
        activity.loadFootprints();
    }
}
