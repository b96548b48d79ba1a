/*
 * Pull-to-refresh callbacks for ActivitySearchResult that re-send the demand query with the
 * activity's current conditions. onRefresh restarts at offset 0, while onLoadMore reuses the
 * offset stored by the last successful DemandListEvent. Neither touches results, so the reply
 * handler alone decides from the returned ids whether rows are replaced or appended.
 */
package com.dratabex.activity.tutor.search;

import android.widget.ListView;

import com.dratabex.rbean.location.LocationBean;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class SearchResultRefreshListener implements PullToRefreshListener<ListView> {
    final ActivitySearchResult activity;

    SearchResultRefreshListener(ActivitySearchResult activitySearchResult) {
        activity = activitySearchResult;
    }

    @Override
    public final void onRefresh() {
        // Restarts paging; the old rows stay until the reply handler clears them.
        activity.pageOffset = 0L;
        LocationInfoBean locationInfo = activity.dataCenter.getCurrentLocation();

        LocationBean location = new LocationBean();
        location.setAddress(locationInfo.getAddress());
        location.setAddresscode(locationInfo.getAddressCode());
        location.setLatitude(locationInfo.getLat());
        location.setLongitude(locationInfo.getLon());
        activity.dataCenter.getNetClient().queryDemandList((String)activity.conditionValues[2],
                (String)activity.conditionValues[0],
                (String)activity.conditionValues[1],
                (String)activity.conditionValues[3],
                activity.pageOffset,
                activity.pageCount);
    }

    @Override
    public final void onLoadMore() {
        LocationInfoBean locationInfo = activity.dataCenter.getCurrentLocation();

        LocationBean location = new LocationBean();
        location.setAddress(locationInfo.getAddress());
        location.setAddresscode(locationInfo.getAddressCode());
        location.setLatitude(locationInfo.getLat());
        location.setLongitude(locationInfo.getLon());
        // Same argument order as onRefresh: slots 2, 0, 1 and 3, then the stored offset and 10
        // rows.
        activity.dataCenter.getNetClient().queryDemandList((String)activity.conditionValues[2],(String) activity.conditionValues[0],
                (String)activity.conditionValues[1],(String) activity.conditionValues[3],activity.pageOffset, activity.pageCount);
    }

}
