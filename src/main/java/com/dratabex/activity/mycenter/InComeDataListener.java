/*
 * Redraws the income list after a swipe dismissal. A left or a right dismissal both call
 * notifyDataSetChanged on the activity's adapter.
 */
package com.dratabex.activity.mycenter;

import com.dratabex.swipe.DismissCallback;

/**
 * 收入记录数据变化事件监听器
 */
final class InComeDataListener implements DismissCallback {
    final ActivityMyInCome activity;

    InComeDataListener(ActivityMyInCome activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissLeft() {
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDismissRight() { activity.adapter.notifyDataSetChanged();}

}
