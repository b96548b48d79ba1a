/*
 * Sends both pull-to-refresh gestures on the achievement list to loadAchieves. A pull-up makes the
 * same call as a pull-down, with no page state passed.
 */
package com.dratabex.activity.mycenter.mypage;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class AchieveListRefreshListener implements PullToRefreshListener<ListView> {
    final ActivityPersonAchieveList activity;


    AchieveListRefreshListener(ActivityPersonAchieveList act) {
        activity = act;
    }

    @Override
    public final void onRefresh() {
        activity.loadAchieves();
    }

    @Override
    public final void onLoadMore() {
        activity.loadAchieves();
    }
}
