/*
 * Records a condition picked in the ActivitySearchThemeResult condition view into conditionValues,
 * empties the results list and resets pageOffset to 0. It then copies the current location from
 * DataCener into a LocationBean and issues no request.
 */
package com.dratabex.activity.tutor.search;

import com.dratabex.rbean.location.LocationBean;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.view.OnConditionSelectedListener2;

final class SearchThemeConditionListener implements OnConditionSelectedListener2 {
    final ActivitySearchThemeResult activity;

    SearchThemeConditionListener(ActivitySearchThemeResult act) {
        activity = act;
    }

    @Override
    public final void onConditionSelected(int index, Object obj) {
        System.out.println(obj);
        // index must fall within the five slots of conditionValues, or the assignment throws.
        activity.conditionValues[index] = obj;
        activity.results.clear();
        activity.pageOffset = 0L;

        if(3 == index)
        {
            // A slot 3 selection also clears slot 4.
            activity.conditionValues[4] = null;
        }

        LocationInfoBean locationInfo = activity.dataCenter.getCurrentLocation();

        LocationBean location = new LocationBean();
        location.setAddress(locationInfo.getAddress());
        location.setAddresscode(locationInfo.getAddressCode());
        location.setLatitude(locationInfo.getLat());
        location.setLongitude(locationInfo.getLon());
    }

}
