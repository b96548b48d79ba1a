/*
 * Sends both refresh gestures on the teaching-experience list to loadData. A pull-up makes exactly
 * the same call as a pull-down, with no paging state.
 */
package com.dratabex.activity.mycenter.mypage;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class TeachingExperienceListRefreshListener implements PullToRefreshListener<ListView> {
    final ActivityTeachingExperienceList activity;

    TeachingExperienceListRefreshListener(ActivityTeachingExperienceList act) {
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
