/*
 * Paging for the release search: a pull-down restarts from offset 0, while load-more reuses the
 * offset stored from the last answer, so the next page follows.
 */
package com.dratabex.activity.search;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class SearchReleaseRefreshListener
        implements
            PullToRefreshListener<ListView>
{
    final ActivitySearchReleaseResult activity;
    
    SearchReleaseRefreshListener(ActivitySearchReleaseResult act)
    {
        activity = act;
    }

    @Override
    public final void onRefresh()
    {
        activity.pageOffset = 0L;
        activity.reloadData();
    }
    
    @Override
    public final void onLoadMore()
    {
        activity.reloadData();
    }
}
