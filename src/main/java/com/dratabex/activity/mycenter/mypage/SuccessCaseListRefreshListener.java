/*
 * Sends pull-down and pull-up gestures on the success-case list to the same loadData call, which
 * takes no paging argument.
 */
package com.dratabex.activity.mycenter.mypage;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class SuccessCaseListRefreshListener implements PullToRefreshListener<ListView> {
    final ActivitySuccessCaseList activity;

    SuccessCaseListRefreshListener(ActivitySuccessCaseList act) {
        activity = act;
    }

    @Override
    public final void onRefresh() {
        activity.loadData();
    }

    @Override
    public final void onLoadMore() {
        activity.loadData();
    }
}
