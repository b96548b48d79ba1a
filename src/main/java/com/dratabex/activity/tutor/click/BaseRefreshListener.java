/*
 * Serves MainIndexFragment's pull-to-refresh list. A pull-down clears the fragment's lastTimestamp
 * before requesting the tutor list, while a load-more requests it with the timestamp left as it
 * was.
 */
package com.dratabex.activity.tutor.click;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class BaseRefreshListener implements PullToRefreshListener<ListView> {
    final MainIndexFragment fragment;

    BaseRefreshListener(MainIndexFragment mainIndexFragment)
    {
        super();
        fragment = mainIndexFragment;
    }

    @Override
    public final void onRefresh()
    {
        fragment.lastTimestamp = 0L;
        fragment.requestTutorList();
    }

    @Override
    public final void onLoadMore()
    {
        fragment.requestTutorList();
    }
}
