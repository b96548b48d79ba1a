/*
 * Drives ReleaseFragment's pull-to-refresh: both a pull-down and a load-more request the release
 * list and then the course page. Only a pull-down first resets pageStart to 0 and pageSize to 10,
 * so a load-more asks for the page at the current start.
 */
package com.dratabex.activity.tutor.click;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class ReleaseRefreshListener implements PullToRefreshListener<ListView> {
    final ReleaseFragment fragment;
    
    ReleaseRefreshListener(ReleaseFragment releaseFragment)
    {
        super();
        fragment = releaseFragment;
    }

    @Override
    public final void onRefresh()
    {
        fragment.pageStart = 0L;
        fragment.pageSize = 10L;

        fragment.apiClient.viewReleaseList();

        fragment.reloadCourses();
    }

    @Override
    public final void onLoadMore()
    {
        fragment.apiClient.viewReleaseList();

        fragment.reloadCourses();
    }
}
