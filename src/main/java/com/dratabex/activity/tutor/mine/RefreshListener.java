/*
 * Pull-to-refresh listener for the course detail list; a refresh resets the paging offset to zero
 * before loading, while load-more leaves the offset as it is.
 */
package com.dratabex.activity.tutor.mine;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class RefreshListener implements PullToRefreshListener<ListView> {
   final ActivityCourseDetail activity;

   RefreshListener(ActivityCourseDetail activity) {
      this.activity = activity;
   }

   @Override
   public final void onRefresh() {
      // The reset comes first so that loadData sees offset 0.
      this.activity.offset = 0L;
      this.activity.loadData();
   }

   @Override
   public final void onLoadMore() {
      this.activity.loadData();
   }
}
