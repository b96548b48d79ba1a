/*
 * Maps pull-to-refresh gestures on the fans list to loadFans, using the activity's pageStart as
 * the paging position.
 */
package com.dratabex.activity.mycenter;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

/**
 * 我的家长下拉列表监听器
 */
final class FansRefreshListener implements PullToRefreshListener<ListView> {

    final ActivityMyFans activity;

    FansRefreshListener(ActivityMyFans activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        //刷新
        activity.pageStart=0L;
        // pageStart is zeroed just before this call, so a refresh reloads from the first entry.
        activity.loadFans();
    }

    @Override
    public final void onLoadMore() {
        //加载
        activity.loadFans();
    }
}
