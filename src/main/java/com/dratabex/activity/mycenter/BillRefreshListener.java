/*
 * Connects pull-to-refresh gestures on the bill history list to loadBills through paging state
 * held on the activity.
 */
package com.dratabex.activity.mycenter;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

/**
 * 订单记录下拉列表监听器
 */
final class BillRefreshListener implements PullToRefreshListener<ListView> {

    final TActivityHistoryBillList activity;

    BillRefreshListener(TActivityHistoryBillList activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        //刷新
        activity.offset=0L;
        // The offset is zeroed first, so a refresh starts again at the first record instead of
        // after the last page loaded.
        activity.loadBills();
    }

    /**
     * Load-more leaves the offset as it is and asks for the next batch.
     */
    @Override
    public final void onLoadMore() {
        //加载

        activity.loadBills();
    }
}
