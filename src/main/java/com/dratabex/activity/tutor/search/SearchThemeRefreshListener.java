package com.dratabex.activity.tutor.search;

import android.widget.ListView;

import com.dratabex.rbean.location.LocationBean;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class SearchThemeRefreshListener implements PullToRefreshListener<ListView> {
    final ActivitySearchThemeResult activity;

    SearchThemeRefreshListener(ActivitySearchThemeResult activitySearchResult) {
        activity = activitySearchResult;
    }

    @Override
    public final void onRefresh() {
        activity.pageOffset = 0L;
        LocationInfoBean locationInfo = activity.dataCenter.getCurrentLocation();

        LocationBean loacton = new LocationBean();
        loacton.setAddress(locationInfo.getAddress());
        loacton.setAddresscode(locationInfo.getAddressCode());
        loacton.setLatitude(locationInfo.getLat());
        loacton.setLongitude(locationInfo.getLon());
    }

    @Override
    public final void onLoadMore() {
        LocationInfoBean locationInfo = activity.dataCenter.getCurrentLocation();

        LocationBean loacton = new LocationBean();
        loacton.setAddress(locationInfo.getAddress());
        loacton.setAddresscode(locationInfo.getAddressCode());
        loacton.setLatitude(locationInfo.getLat());
        loacton.setLongitude(locationInfo.getLon());
    }

}
