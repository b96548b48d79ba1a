/*
 * Pull-to-refresh callbacks for ActivitySearchThemeResult. onRefresh resets pageOffset to 0, while
 * onLoadMore leaves it as it is. Both copy the current location from DataCener into a local
 * LocationBean and send no query, so neither callback changes the list content.
 */
package com.dratabex.activity.tutor.search;

import android.widget.ListView;

import com.dratabex.rbean.location.LocationBean;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class SearchThemeRefreshListener implements PullToRefreshListener<ListView> {
    final ActivitySearchThemeResult activity;

    SearchThemeRefreshListener(ActivitySearchThemeResult act) {
        activity = act;
    }

    @Override
    public final void onRefresh() {
        // The only activity state either callback changes.
        activity.pageOffset = 0L;
        LocationInfoBean locationInfo = activity.dataCenter.getCurrentLocation();

        LocationBean location = new LocationBean();
        location.setAddress(locationInfo.getAddress());
        location.setAddresscode(locationInfo.getAddressCode());
        location.setLatitude(locationInfo.getLat());
        location.setLongitude(locationInfo.getLon());
    }

    @Override
    public final void onLoadMore() {
        LocationInfoBean locationInfo = activity.dataCenter.getCurrentLocation();

        LocationBean location = new LocationBean();
        location.setAddress(locationInfo.getAddress());
        location.setAddresscode(locationInfo.getAddressCode());
        location.setLatitude(locationInfo.getLat());
        location.setLongitude(locationInfo.getLon());
    }

}
