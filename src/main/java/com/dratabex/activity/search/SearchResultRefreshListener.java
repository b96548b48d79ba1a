/*
 * Forwards pull-to-refresh gestures on the search result list to its activity: refresh sets
 * pageOffset back to zero before reloading, while load-more reloads without touching pageOffset.
 */
package com.dratabex.activity.search;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class SearchResultRefreshListener
  implements PullToRefreshListener<ListView>
{
  final ActivitySereachResult activity;

  SearchResultRefreshListener(ActivitySereachResult resultActivity)
  {
    this.activity = resultActivity;
  }

  // Pull-down restarts loading from the first page
  @Override
  public final void onRefresh()
  {
    this.activity.pageOffset = 0L;
    this.activity.reloadData();
  }

@Override
public final void onLoadMore() {
	this.activity.reloadData();
}
}
