/*
 * Reacts to a condition picked in the condition view of ActivitySearchResult by storing it,
 * emptying the shown results and requesting the first page again with the updated conditions.
 */
package com.dratabex.activity.tutor.search;

import com.dratabex.rbean.location.LocationBean;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.view.OnConditionSelectedListener2;

final class SearchResultConditionListener implements OnConditionSelectedListener2 {
    final ActivitySearchResult activity;

    SearchResultConditionListener(ActivitySearchResult activitySearchResult) {
        activity = activitySearchResult;
    }

    @Override
    public final void onConditionSelected(int index, Object obj) {
        System.out.println(obj);
        // index must be 0 to 4, the size of conditionValues; any other value throws.
        activity.conditionValues[index] = obj;
        activity.results.clear();
        activity.pageOffset = 0L;

        // Picking slot 3 also clears slot 4, which the query does not send.
        if(3 == index)
        {
            activity.conditionValues[4] = null;
        }

        LocationInfoBean locationInfo = activity.dataCenter.getCurrentLocation();

        LocationBean location = new LocationBean();
        location.setAddress(locationInfo.getAddress());
        location.setAddresscode(locationInfo.getAddressCode());
        location.setLatitude(locationInfo.getLat());
        location.setLongitude(locationInfo.getLon());
        // Conditions go out in the order slot 2, 0, 1, 3, then offset 0 and a page size of 10. A
        // non-String value in any of these slots throws on the cast.
        activity.dataCenter.getNetClient().queryDemandList((String)activity.conditionValues[2],
                (String)activity.conditionValues[0],
                (String)activity.conditionValues[1],
                (String)activity.conditionValues[3],
                activity.pageOffset,
                activity.pageCount);
    }

}
